/*
 * Stores SettingsData in a DataStore file through SettingsSerializer, exposes reads as a Flow and
 * writes as a suspending replacement of the whole value, and hands out one shared instance through
 * getInstance.
 */
package com.elvalia.homepagelib.settings

import android.content.Context
import androidx.datastore.dataStore
import kotlinx.coroutines.flow.Flow

class SettingsDataSource private constructor(private val context: Context) {

    private val settingsSerializer = SettingsSerializer()

    private val Context.settingsDataStore by dataStore(
        fileName = "settings_data.json", serializer = settingsSerializer
    )

    fun getSettingsData(): Flow<SettingsData> {
        return context.settingsDataStore.data
    }

    suspend fun saveSettingsData(settingsData: SettingsData): SettingsData {
        // Replaces the stored settings with the given ones
        return context.settingsDataStore.updateData { settingsData }
    }

    companion object {

        private var instance: SettingsDataSource? = null

        /**
         * Only the first call's context is kept; later calls return the same object and ignore
         * their argument.
         */
        fun getInstance(appContext: Context): SettingsDataSource {

            if (instance == null) {
                instance = SettingsDataSource(appContext)
            }

            return instance!!
        }
    }


}
