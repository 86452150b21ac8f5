/*
 * Compares two gallery item lists for DiffUtil: rows match by id, and a matched row counts as
 * unchanged only when the two items are equal.
 */
package gallery

import androidx.recyclerview.widget.DiffUtil
import com.elvalia.homepagelib.template.internal.ui.widgets.items.gallery.GalleryWidget

class GalleryDiffCallback(
    private val oldItems: List<GalleryWidget.Item>,
    private val newItems: List<GalleryWidget.Item>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    /**
     * Same id but unequal items are reported as changed, so that row is rebound in place.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
