/*
 * Shows folder entries in a RecyclerView, each row loading a preview image through Glide and
 * showing the folder name. The adapter keeps its own copy of the list, replaced wholesale by
 * setItems. Each holder receives the click callback that is current when it is created, and a
 * click passes that row's last bound item to it.
 */
package folders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import gallery.R

internal class FoldersAdapter : RecyclerView.Adapter<FoldersAdapter.FolderViewHolder>() {

    internal var onItemClick: ((FoldersListItemViewState) -> Unit)? = null
    private val items = mutableListOf<FoldersListItemViewState>()

    /**
     * Copies the given list, so later changes to the caller's list do not show until setItems is
     * called again; notifyDataSetChanged rebinds every visible row.
     */
    fun setItems(items: List<FoldersListItemViewState>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Holders already created keep the listener they were given, so a new listener reaches only
     * rows inflated afterwards.
     */
    fun setOnItemClickListener(listener: ((FoldersListItemViewState) -> Unit)?) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FolderViewHolder = FolderViewHolder.ViewHolderFactory.create(parent, onItemClick)

    override fun onBindViewHolder(
        holder: FolderViewHolder,
        position: Int
    ) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    internal class FolderViewHolder(
        root: View,
        private var listener: ((FoldersListItemViewState) -> Unit)?
    ) : RecyclerView.ViewHolder(root) {

        private val imageView: ImageView = root.findViewById(R.id.imageViewPreview)
        private val nameView: TextView = root.findViewById(R.id.textViewFolderItemName)
        private var item: FoldersListItemViewState? = null

        init {
            root.setOnClickListener { v -> onItemClicked(this@FolderViewHolder, v) }
        }

        fun bind(item: FoldersListItemViewState) {
            this.item = item
            // Decodes the image at 300 by 300 and center-crops it; binding a recycled holder
            // replaces any load already aimed at that view.
            Glide.with(imageView)
                .load(item.folderItem.previewUri)
                .override(300, 300)
                .centerCrop()
                .into(imageView)

            nameView.text = item.folderItem.folderName
        }

        /**
         * Clicks before the first bind, while item is still null, are ignored.
         */
        private fun onItemClicked(holder: FolderViewHolder, v: View) {
            holder.item?.let {
                holder.listener?.invoke(it)
            }
        }

        companion object ViewHolderFactory {
            fun create(
                parent: ViewGroup,
                listener: ((FoldersListItemViewState) -> Unit)?
            ): FolderViewHolder {
                return FolderViewHolder(
                    root = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.view_gallery_lib_folders_item, parent, false),
                    listener = listener
                )
            }
        }
    }
}
