package resolver

import android.content.Context

class ImageSourceResolver(private val appContext: Context) {

    suspend fun resolve(mediaUri: String): TemplateImageSource? {
        return when {
            isResUri(mediaUri) -> resolveResource(mediaUri)
            isAssetUri(mediaUri) -> TemplateImageSource.AssetSource(mediaUri)
            isHttpUri(mediaUri) -> TemplateImageSource.FileSource(mediaUri = mediaUri, fileDownloadState = null)
            else -> null
        }
    }

    fun isResUri(mediaUri: String) = mediaUri.startsWith("res://")

    fun resolveResource(mediaUri: String): TemplateImageSource.ResourceSource? {
        val drawableRes = mediaUri
            .replace("res://", "")
            .let { String.format("hpt_%1s", it) }
            .removePrefix("hpt_")
            .let { appContext.resources.getIdentifier(it, "drawable", appContext.packageName) }
            .takeIf { it != 0 }

        return drawableRes?.let { TemplateImageSource.ResourceSource(drawableRes) }
    }

    fun isAssetUri(mediaUri: String) = mediaUri.startsWith("file:///android_asset/")

    fun isHttpUri(mediaUri: String) = mediaUri.startsWith("https://")
}
