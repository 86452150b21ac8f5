/*
 * Stores SettingsData for a DataStore as JSON text, using kotlinx.serialization's default Json.
 * readFrom and writeTo must keep to the same serializer and encoding. A decode failure is reported
 * as CorruptionException, the exception DataStore treats as corrupt data.
 */
package com.elvalia.homepagelib.settings

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

class SettingsSerializer : Serializer<SettingsData> {

    /**
     * DataStore returns this value when nothing has been stored yet.
     */
    override val defaultValue: SettingsData = SettingsData()

    override suspend fun readFrom(input: InputStream): SettingsData {
        try {
            // Reads the whole stream into memory, then decodes it as UTF-8.
            return Json.decodeFromString(SettingsData.serializer(), input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            // Only SerializationException is wrapped; other exception types reach DataStore
            // unchanged.
            throw CorruptionException("Unable to read SettingsData", e)
        }
    }

    override suspend fun writeTo(t: SettingsData, output: OutputStream) {
        // Written as UTF-8 JSON, the same encoding readFrom decodes.
        output.write(Json.encodeToString(SettingsData.serializer(), t).encodeToByteArray())
    }
}
