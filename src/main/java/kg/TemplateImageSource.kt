package kg

import com.elvalia.homepagelib.template.internal.downloader.FileDownloadState

sealed class TemplateImageSource {

    data class Asset(
        val mediaUri: String
    ) : TemplateImageSource()

    data class Resource(
        val drawableRes: Int
    ) : TemplateImageSource()

    /**
     * Resolved https sources start with a null download state.
     */
    data class File(
        val mediaUri: String,
        val fileDownloadState: FileDownloadState?
    ) : TemplateImageSource()
}
