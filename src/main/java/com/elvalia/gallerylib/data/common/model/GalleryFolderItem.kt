package com.elvalia.gallerylib.data.common.model

import android.net.Uri

/**
 * An image folder: its name, its directory path and its newest image.
 */
data class GalleryFolderItem(
    val folderName: String,
    val folderPath: String,
    val previewUri: Uri?,
)
