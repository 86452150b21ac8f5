/*
 * Holds what the gallery view needs: whether to hide the access prompt, and the cells in grid
 * order.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.gallery

import android.net.Uri

/**
 * The recent photos widget: photos once storage may be read, else placeholders under a prompt to
 * allow access.
 */
data class GalleryWidget(val hasPermission: Boolean, val items: List<Item>) {

    /**
     * Ids are Long, so photo ids and negative placeholder ids share one range.
     */
    sealed class Item(open val id: Long) {
        /** A cell without a photo; [url] is the placeholder image. */
        data class Placeholder(override val id: Long, val url: String) : Item(id)

        /** A photo; [url] is shown when it does not load. */
        data class Image(override val id: Long, val uri: Uri, val url: String) : Item(id)
    }
}
