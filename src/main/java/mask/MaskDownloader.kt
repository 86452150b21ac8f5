/*
 * Wraps a mask's download URL in a file box request and returns whatever the file box's process
 * call yields for it.
 */
package mask

import com.elvalia.doubleexposurelib.japper.MaskItem
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxMultiRequest
import com.elvalia.filebox.core.FileBoxMultiResponse
import com.elvalia.filebox.core.FileBoxRequest
import op.g_2

class MaskDownloader(private val fileBox: FileBox) {

    fun downloadMask(maskItem: MaskItem): g_2<FileBoxMultiResponse> {
        val downloadFileUriRequestList = mutableListOf<FileBoxRequest>()
        val remoteMediaUrl = maskItem.downloadUrl

        // A mask with no download URL is still sent, as a request with an empty list.
        if (remoteMediaUrl != null) {
            downloadFileUriRequestList.add(FileBoxRequest(remoteMediaUrl))
        }

        val processRequest = FileBoxMultiRequest(
            downloadFileUriRequestList,
        )

        return fileBox.process(
            processRequest
        )
    }
}
