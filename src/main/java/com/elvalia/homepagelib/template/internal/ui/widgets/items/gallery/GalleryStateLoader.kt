/*
 * Reads the storage permission, asks the gallery controller for photos only when reading is
 * allowed, and lays them into a fixed number of cells.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.gallery

import com.elvalia.gallerylib.data.controller.GalleryController
import com.elvalia.gallerylib.ui.common.data.StoragePermissionState
import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateGallery
import permission.GalleryPermissionChecker
import resolver.ColorResolver

/**
 * Builds the recent photos widget: once storage may be read (fully or the photos the user chose),
 * the newest images, as many as the template asks for, the other cells placeholders; before that,
 * placeholders only.
 */
internal class GalleryStateLoader(
    private val colorResolver: ColorResolver,
    private val galleryController: GalleryController,
    private val galleryPermissionChecker: GalleryPermissionChecker
) {

    suspend fun load(gallery: HomePageTemplateGallery): GalleryWidget {
        val permissionState = galleryPermissionChecker.getStoragePermissionState()
        val hasPermission = permissionState == StoragePermissionState.GRANTED ||
                permissionState == StoragePermissionState.PARTIAL
        val images = if (hasPermission) galleryController.loadMediaItems(null, 0, gallery.itemCount) else emptyList()
        // Always exactly itemCount cells, and none for zero or less: with 8 cells and 3 photos,
        // cells 0 to 2 are photos and cells 3 to 7 are placeholders with ids -4 to -8.
        val items = (0 until gallery.itemCount).map { index ->
            val media = images.getOrNull(index)?.media
            if (media != null) {
                // Without a media id the cell index stands in, which is 0 or more, while
                // placeholder ids are negative, so fallback ids never clash with placeholder ids.
                GalleryWidget.Item.Image(media.mediaId ?: index.toLong(), media.uri, "")
            } else {
                GalleryWidget.Item.Placeholder(-1L - index, "")
            }
        }
        return GalleryWidget(hasPermission, items)
    }
}
