/*
 * Turns a media source into one ready to show: a file source without a download state is
 * downloaded and copied with the outcome, and any other source passes through unchanged.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.common

import com.elvalia.homepagelib.template.internal.downloader.FileDownloader
import resolver.TemplateImageSource

/**
 * Makes a media source ready to show: an https file is downloaded (or found in the cache) and
 * carries the outcome; resources and assets are shown as they are.
 */
internal open class MediaContentLoader(private val fileDownloader: FileDownloader) {

    suspend fun load(source: TemplateImageSource): TemplateImageSource = when (source) {
        is TemplateImageSource.FileSource ->
            if (source.fileDownloadState == null) {
                source.copy(fileDownloadState = fileDownloader.download(source.mediaUri))
            } else {
                // A source that already has a state is returned as is, so loading it again never
                // downloads again.
                source
            }
        else -> source
    }
}
