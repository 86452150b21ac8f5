/*
 * Adapts an OkHttpClient to the Downloader interface: each download returns a Single that, on
 * subscription, issues a plain GET for the request URL and emits a DownloaderResponse holding the
 * open body stream, its length and the ETag. The call runs synchronously inside Single.create, so
 * it blocks whichever thread subscribes.
 */
package download

import downloader.Downloader
import downloader.DownloaderClientRequest
import downloader.DownloaderResponse
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class OkHttpDownloader(private val client: OkHttpClient) : Downloader {

    override fun download(downloaderClientRequest: DownloaderClientRequest): Single<DownloaderResponse> {
        return Single.create { emitter -> executeRequest(downloaderClientRequest, this, emitter) }
    }

    private fun executeRequest(
        downloaderClientRequest: DownloaderClientRequest,
        downloader: OkHttpDownloader,
        singleEmitter: SingleEmitter<DownloaderResponse>,
    ) {
        try {
            val request =
                Request.Builder()
                    .url(downloaderClientRequest.url)
                    .build()

            val response =
                downloader.client.newCall(request).execute()

            // On success the stream is passed on unclosed, so whoever receives the
            // DownloaderResponse owns it and must close it to release the connection.
            val inputStream = response.body?.byteStream()
            val contentLength = response.body?.contentLength() ?: 0L
            // A missing ETag header becomes an empty string rather than null.
            val etag = downloader.getETag(response) ?: ""

            // Only a success with a body hands the stream on; any other response is closed, which
            // frees its connection, and reported through onError.
            if (response.isSuccessful && inputStream != null) {
                singleEmitter.onSuccess(
                    DownloaderResponse(
                        downloaderClientRequest = downloaderClientRequest,
                        inputStream = inputStream,
                        contentLength = contentLength,
                        eTag = etag
                    )
                )
            } else {
                response.close()
                singleEmitter.onError(IOException(response.message))
            }
        } catch (exception: Exception) {
            // Failures from building the request, such as a malformed URL, or from execute(), such
            // as a network error, reach the subscriber here.
            singleEmitter.onError(exception)
        }
    }

    fun getETag(response: Response): String? = response.headers["ETag"]
}
