package com.elvalia.gallerylib.ui

import android.content.Context
import com.elvalia.gallerylib.data.common.model.GalleryFolderItem
import gallery.R

/**
 * The virtual folder of all images. It has no path of its own and shows the newest image of all
 * folders; without folders there is none.
 */
class GalleryFolderItemAllProvider(private val context: Context) {

    /**
     * Expects the folders newest first, as GalleryController lists them.
     */
    fun createAllFolderItem(folders: List<GalleryFolderItem>): GalleryFolderItem? =
        folders.firstOrNull()?.let {
            GalleryFolderItem(context.getString(R.string.gallery_lib_all_folder), ALL_FOLDER_PATH, it.previewUri)
        }

    fun isAllFolder(folder: GalleryFolderItem): Boolean = folder.folderPath == ALL_FOLDER_PATH

    private companion object {
        const val ALL_FOLDER_PATH = ""
    }
}
