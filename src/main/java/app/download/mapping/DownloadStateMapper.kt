/*
 * Converts each downloader result into the matching core download state, carrying the record over
 * and, for in-progress results, turning byte counts into a progress fraction.
 */
package app.download.mapping

import com.elvalia.filebox.core.DownloadState
import com.elvalia.filebox.downloader.DownloadResult

class DownloadStateMapper {
    fun mapToState(input: DownloadResult): DownloadState {
        return when (input) {
            is DownloadResult.Started -> {
                DownloadState.Started(
                    input.record,
                )
            }
            is DownloadResult.Downloading -> {
                // Progress is downloaded over total bytes as a float, so 512 of 2048 gives 0.25; a
                // zero total yields Infinity or NaN rather than throwing.
                DownloadState.Downloading(
                    input.record,
                    input.downloadedBytes.toFloat() / input.totalBytes,
                )
            }
            is DownloadResult.Completed -> {
                DownloadState.Completed(
                    input.record,
                )
            }
            is DownloadResult.Error -> {
                DownloadState.Error(
                    input.record,
                    input.error,
                )
            }
        }
    }
}
