/*
 * Downloads a url into a cache file on the IO dispatcher and reports the outcome as a
 * FileDownloadState instead of throwing. The file name is derived from the url, so the same url
 * maps to the same file, and a non-empty file already there counts as done. Data goes to a ".part"
 * file that is renamed only after the copy ends, so an interrupted copy never leaves a partial
 * file under the final name.
 */
package com.elvalia.homepagelib.template.internal.downloader

import android.content.Context
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads template media into the cache directory. A file already downloaded for the same url is
 * used again without a request.
 */
class FileDownloader(private val appContext: Context) {

    suspend fun download(url: String): FileDownloadState = withContext(Dispatchers.IO) {
        // The file name is the url's hash in unsigned hex, an underscore, then the last path
        // segment without its query; for example, ".../img/a.png?v=2" gives a name ending in
        // "_a.png".
        val file = File(File(appContext.cacheDir, "hpt_media"), url.hashCode().toUInt().toString(16) +
                "_" + url.substringAfterLast('/').substringBefore('?'))
        if (file.exists() && file.length() > 0) return@withContext FileDownloadState.Completed(file.path)
        try {
            file.parentFile?.mkdirs()
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // Reading responseCode performs the request; any code outside 2xx becomes an Error
                // state.
                if (connection.responseCode !in 200..299) {
                    throw IllegalStateException("HTTP ${connection.responseCode} for $url")
                }
                val partFile = File(file.path + ".part")
                connection.inputStream.use { input -> partFile.outputStream().use { input.copyTo(it) } }
                partFile.renameTo(file)
            } finally {
                connection.disconnect()
            }
            FileDownloadState.Completed(file.path)
        } catch (e: Exception) {
            FileDownloadState.Error(e)
        }
    }
}
