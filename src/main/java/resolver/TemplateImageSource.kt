/*
 * The closed set of image sources a resolver can return: an asset URI, a drawable resource id, or
 * a remote file URI with its optional download state.
 */
package resolver

import com.elvalia.homepagelib.template.internal.downloader.FileDownloadState

sealed class TemplateImageSource {

    data class AssetSource(
        val mediaUri: String
    ) : TemplateImageSource()

    data class ResourceSource(
        val drawableRes: Int
    ) : TemplateImageSource()

    /**
     * Resolved https sources start with a null download state.
     */
    data class FileSource(
        val mediaUri: String,
        val fileDownloadState: FileDownloadState?
    ) : TemplateImageSource()
}
