/*
 * RecyclerView adapter that shows a snapshot of the selected list and reports each remove tap back
 * through onRemoveClick. New contents arrive only through setItems.
 */
package com.elvalia.gallerylib.ui.view.selectedlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import gallery.R

/**
 * The strip of selected images of a Multiple gallery, in the order they were picked; each has a
 * remove button.
 */
internal class SelectedMediaAdapter(
    private val onRemoveClick: (SelectedMediaItemViewState) -> Unit,
) : RecyclerView.Adapter<SelectedMediaAdapter.SelectedViewHolder>() {

    private val items = mutableListOf<SelectedMediaItemViewState>()

    /**
     * Copies the given list, so changes to the caller's list appear only after another setItems
     * call. The whole strip is redrawn each time.
     */
    fun setItems(items: List<SelectedMediaItemViewState>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedViewHolder =
        SelectedViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_gallery_lib_selected_item, parent, false),
        )

    override fun onBindViewHolder(holder: SelectedViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    internal inner class SelectedViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        private val imageView: ImageView = root.findViewById(R.id.imageViewGallerySelected)
        /**
         * Holds the bound entry so the click listener, set once in init, removes whatever item is
         * currently shown after recycling.
         */
        private var item: SelectedMediaItemViewState? = null

        init {
            root.findViewById<View>(R.id.textViewGallerySelectedRemove).setOnClickListener {
                item?.let(onRemoveClick)
            }
        }

        fun bind(item: SelectedMediaItemViewState) {
            this.item = item
            // Loads at 300 by 300 pixels and crops to fill, so large photos are not decoded at
            // full size for the small thumbnail.
            Glide.with(imageView).load(item.uri).override(300, 300).centerCrop().into(imageView)
        }
    }
}
