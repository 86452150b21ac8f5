/*
 * Builds the home page config from JSON, trying the live remote value, then a copy cached in the
 * "home_page" preferences, then a bundled asset. All three sources go through parseRemoteConfig,
 * which gives null for bad or incomplete JSON so the next source is tried. syncRemoteConfig fills
 * the cache that getHomePageConfig reads, storing remote JSON only after it has parsed into a full
 * config.
 */
package com.elvalia.homepagelib.remoteconfig

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.elvalia.homepagelib.HomePageConfig
import com.elvalia.homepagelib.remoteconfig.model.HomePageRemoteConfig
import com.elvalia.homepagelib.remoteconfig.model.getButtonConfig
import com.elvalia.homepagelib.remoteconfig.model.getStoryDataList
import com.elvalia.homepagelib.remoteconfig.model.getTheme
import com.elvalia.remoteconfiglib.RemoteConfigManager
import com.elvalia.remoteconfiglib.SyncStatus
import logging.Logger
import kotlinx.coroutines.flow.collect
import java.io.InputStream
import java.nio.charset.Charset

class HomePageConfigProvider(private val context: Context) {

    private val gson = Gson()
    private val preferences = context.getSharedPreferences("home_page", Context.MODE_PRIVATE)

    // Tries the remote value first, then the cached copy, then the bundled asset.
    suspend fun getHomePageConfig(): HomePageConfig {
        // Blank strings count as absent, so an empty remote value falls through to the cache.
        val remoteConfig = RemoteConfigManager.Instance.getString("KEY_HOME_PAGE")?.takeIf { it.isNotBlank() }
        kotlin.runCatching {
            remoteConfig?.let { config -> parseRemoteConfig(config) }
        }.getOrNull()?.let { return it }
        val cachedConfig = preferences.getString("config", null)
        kotlin.runCatching {
            cachedConfig?.let { config -> parseRemoteConfig(config) }
        }.getOrNull()?.let { return it }
        val assetConfig = readConfigFromAssets()
        // If the asset is missing or fails to parse, getOrNull gives null and the non-null
        // assertion throws to the caller.
        return kotlin.runCatching {
            assetConfig?.let { config -> parseRemoteConfig(config) }
        }.getOrNull()!!
    }

    /**
     * Errors in parsing or mapping are logged and turned into null rather than thrown, so callers
     * see one result for both malformed and incomplete JSON.
     */
    private suspend fun parseRemoteConfig(config: String): HomePageConfig? {
        return kotlin.runCatching {
            val remoteConfig: HomePageRemoteConfig = gson.fromJson(config, HomePageRemoteConfig::class.java)
            val theme = remoteConfig.getTheme()
            val storyItemList = remoteConfig.getStoryDataList(context)
            val mainButtonConfig = remoteConfig.mainButtons?.getButtonConfig()
            val bottomButtonConfig = remoteConfig.bottomButtons?.getButtonConfig()

            // Both button sets are required; JSON without mainButtons or bottomButtons yields
            // null, even if the theme and stories mapped.
            if (mainButtonConfig != null && bottomButtonConfig != null) {
                HomePageConfig(
                    storyDataList = storyItemList,
                    buttonConfig = mainButtonConfig,
                    bottomButtonConfig = bottomButtonConfig,
                    mode = theme
                )
            } else {
                null
            }
        }.getOrElse {
            Logger.onError(it)
            null
        }
    }

    private fun readConfigFromAssets(): String? {
        // Any failure to open or read the asset is logged and gives null.
        return try {
            val inputStream: InputStream = context.getAssets().open("homepage_remote_config.json")
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charset.forName("UTF-8"))
        } catch (e: Exception) {
            Logger.onError(e)
            null
        }
    }

    suspend fun syncRemoteConfig() {
        // Suspends while collecting the sync status flow; each COMPLETED emission reads the key
        // again.
        RemoteConfigManager.Instance.syncStatus().collect {
            if (it == SyncStatus.COMPLETED) {
                val remoteConfig = RemoteConfigManager.Instance.getString("KEY_HOME_PAGE")
                if (remoteConfig.isNullOrBlank().not()) {
                    remoteConfig?.let { config ->
                        kotlin.runCatching { parseRemoteConfig(config) }
                            .onFailure { error -> Logger.onError(error) }
                            .getOrNull()?.let {
                                // The raw string is cached only when it parsed into a full config.
                                preferences.edit {
                                    putString("config", config)
                                }
                            }
                    }
                }
            }
        }
    }

}
