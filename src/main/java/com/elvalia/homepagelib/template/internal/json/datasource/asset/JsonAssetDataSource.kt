/*
 * Loads a named JSON file from the app's assets on the IO dispatcher and decodes it into a
 * TemplateJsonDataModel with the shared Json from JsonModule. getJsonData reads the whole file as
 * text through readAssetFile, decodes it, and wraps the outcome in a Resource. The result is
 * Success holding the model, or Error holding whatever exception reading or decoding threw, so
 * callers get a value rather than an exception.
 */
package com.elvalia.homepagelib.template.internal.json.datasource.asset

import android.content.Context
import android.content.res.AssetManager
import com.elvalia.homepagelib.template.internal.json.JsonModule
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.TemplateJsonDataModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import resource.Resource

internal class JsonAssetDataSource(
    private val appContext: Context,
    private val jsonModule: JsonModule,
) {
    suspend fun getJsonData(assetFileName: String): Resource {
        // Reading and parsing block the thread, so they run on Dispatchers.IO. The value of the
        // try/catch becomes the function's result.
        return withContext(Dispatchers.IO) {
            try {

                /*************************************************************************
                 * Open json file and read content
                 ************************************************************************/
                val assetManager = appContext.assets
                // This throws IOException when the name is not present in assets. The catch below
                // turns that into an Error.
                val jsonString = readAssetFile(assetManager, assetFileName)

                /*************************************************************************
                 * Convert json string to data model object
                 ************************************************************************/
                val jsonDataModel = with(jsonModule.json) {
                    // Malformed JSON or a missing required field throws here and ends up as Error.
                    decodeFromString<TemplateJsonDataModel>(jsonString)
                }

                /*************************************************************************
                 * Return data model object as a success result
                 ************************************************************************/
                Resource.Success(jsonDataModel)
            } catch (e: Exception) {
                /*************************************************************************
                 * Return exception as an error result
                 ************************************************************************/
                Resource.Error(e)
            }
        }
    }

    /**
     * Reads the json file from asset folder
     */
    @Throws(IOException::class)
    private fun readAssetFile(assetManager: AssetManager, fileName: String): String {
        // use closes the reader, and with it the asset stream, even if readText throws. The whole
        // file is held in memory as one string.
        return assetManager.open(fileName)
            .bufferedReader()
            .use { it.readText() }
    }
}
