/*
 * The steps of one media download: started, progress, the finished file's path, or the exception
 * that ended it; FileDownloader.download returns only Completed or Error.
 */
package com.elvalia.homepagelib.template.internal.downloader

/**
 * Progress of a template media download.
 */
sealed class FileDownloadState {
    object Started : FileDownloadState()

    data class Downloading(val progress: Int) : FileDownloadState()

    data class Completed(val filePath: String) : FileDownloadState()

    data class Error(val exception: Exception) : FileDownloadState()
}
