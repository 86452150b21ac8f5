/*
 * Shows gallery items in a RecyclerView: each row is made by GalleryViewHolder, and new lists go
 * through a DiffUtil pass so only rows that changed are notified.
 */
package gallery

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.homepagelib.template.internal.ui.widgets.items.gallery.GalleryWidget

class GalleryAdapter : RecyclerView.Adapter<GalleryViewHolder>() {
    private val items = ArrayList<GalleryWidget.Item>()
    private var onItemClick: ((GalleryWidget.Item) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GalleryViewHolder {
        // Each holder keeps the callback set at its creation, so call setOnItemClick before rows
        // are created.
        return GalleryViewHolder.create(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun updateItems(itemList: List<GalleryWidget.Item>) {
        // The diff runs while items still holds the old list; the callback keeps this same list,
        // so the diff must finish before the clear below.
        val diffCallback = GalleryDiffCallback(items, itemList)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)

        items.clear()
        items += itemList
    }

    fun setOnItemClick(onItemClick: ((GalleryWidget.Item) -> Unit)?) {
        this.onItemClick = onItemClick
    }
}
