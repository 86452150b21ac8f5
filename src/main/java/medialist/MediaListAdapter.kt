/*
 * Shows paged grid items, loads each thumbnail through Glide and draws a badge on selected ones.
 * Each holder keeps the item it was last bound to. Its single click listener, set once at
 * creation, passes that item to onItemClick. DiffUtil matches items by their media and redraws an
 * item when any field of its state changes.
 */
package medialist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import gallery.R

/**
 * The gallery's image grid. A selected image shows its place in the selected list.
 */
internal class MediaListAdapter(
    private val onItemClick: (MediaListItemViewState) -> Unit,
) : PagingDataAdapter<MediaListItemViewState, MediaListAdapter.MediaViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder =
        MediaViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_gallery_lib_media_item, parent, false),
        )

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        // getItem returns null for a placeholder slot, and that holder is then left as it is.
        getItem(position)?.let { holder.bind(it) }
    }

    internal inner class MediaViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        private val imageView: ImageView = root.findViewById(R.id.imageViewGalleryMedia)
        private val badgeView: TextView = root.findViewById(R.id.textViewGalleryMediaBadge)
        private var item: MediaListItemViewState? = null

        init {
            // item is null until the first bind, so a tap before that does nothing.
            root.setOnClickListener { item?.let(onItemClick) }
        }

        fun bind(item: MediaListItemViewState) {
            this.item = item
            Glide.with(imageView)
                .load(item.mediaItem.media.uri)
                .override(300, 300)
                .centerCrop()
                .into(imageView)
            badgeView.isVisible = item.selectedCount > 0
            // selectedIndex is zero-based, so the first selected image shows 1.
            badgeView.text = (item.selectedIndex + 1).toString()
        }
    }

    private companion object {
        val DIFF =
            object : DiffUtil.ItemCallback<MediaListItemViewState>() {
                override fun areItemsTheSame(oldItem: MediaListItemViewState, newItem: MediaListItemViewState) =
                    oldItem.mediaItem.media == newItem.mediaItem.media

                override fun areContentsTheSame(oldItem: MediaListItemViewState, newItem: MediaListItemViewState) =
                    oldItem == newItem
            }
    }
}
