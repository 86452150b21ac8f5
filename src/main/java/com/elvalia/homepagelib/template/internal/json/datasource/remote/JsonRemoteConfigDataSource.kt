/*
 * Reads the template string from remote config and decodes it into a TemplateJsonDataModel with
 * the shared Json instance of JsonModule.
 */
package com.elvalia.homepagelib.template.internal.json.datasource.remote

import com.elvalia.homepagelib.template.internal.json.JsonModule
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.TemplateJsonDataModel
import resource.Resource

/**
 * Decodes the remote template, if there is one. No remote template gives null; a template that
 * does not decode gives [Resource.Error].
 */
internal class JsonRemoteConfigDataSource(
    private val jsonModule: JsonModule,
    private val remoteConfigRepository: TemplateRemoteConfigRepository
) {
    suspend fun getJsonData(): Resource? {
        // A null or blank string both count as no template, so an empty remote value never reaches
        // the decoder.
        val jsonString = remoteConfigRepository.getTemplateJson()?.takeIf { it.isNotBlank() }
            ?: return null
        return try {
            // Any exception from decoding, such as malformed JSON or a missing deeplink field,
            // becomes Resource.Error instead of being thrown.
            Resource.Success(jsonModule.json.decodeFromString(TemplateJsonDataModel.serializer(), jsonString))
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
