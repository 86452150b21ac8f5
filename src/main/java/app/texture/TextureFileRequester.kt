/*
 * Turns a texture item into a FileBox multi-file request and returns FileBox's result for that
 * request.
 */
package app.texture

import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxMultiRequest
import com.elvalia.filebox.core.FileBoxMultiResponse
import com.elvalia.filebox.core.FileBoxRequest
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper.TextureItem
import op.g_2

class TextureFileRequester(val fileBox: FileBox) {

    /**
     * Requests a texture file.
     */
    fun requestTextureFile(texture: TextureItem): g_2<FileBoxMultiResponse> {
        val downloadBoxRequestList = mutableListOf<FileBoxRequest>()
        // A null textureUrl leaves the list empty, so the request is sent with no files in it.
        texture.textureUrl?.let {
            downloadBoxRequestList.add(FileBoxRequest(it))
        }
        val downloadBoxRequest = FileBoxMultiRequest(downloadBoxRequestList)
        return fileBox.get(downloadBoxRequest)
    }
}
