/*
 * Asks FileBox for an item's back and front layer images together in one FileBoxRequest and
 * returns whatever fileBox.get yields for it.
 */
package app.layers

import com.elvalia.duotonelib.model.ItemDataModel
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxRequest
import com.elvalia.filebox.core.FileBoxRequestItem
import com.elvalia.filebox.core.FileBoxResponse
import op.g_2

/**
 * Loads the back and front layer images of an [ItemDataModel].
 */
class LayerImageLoader(val fileBox: FileBox) {
    fun loadLayers(itemDataModel: ItemDataModel): g_2<FileBoxResponse> {
        val imageDataList: MutableList<FileBoxRequestItem> = mutableListOf()

        // The back layer is added before the front one, which fixes their order inside the request
        // list.
        imageDataList.add(FileBoxRequestItem(itemDataModel.layerData.backLayerImageData))

        imageDataList.add(FileBoxRequestItem(itemDataModel.layerData.frontLayerImageData))

        val fileBoxRequest = FileBoxRequest(imageDataList)

        return fileBox.get(fileBoxRequest)
    }
}
