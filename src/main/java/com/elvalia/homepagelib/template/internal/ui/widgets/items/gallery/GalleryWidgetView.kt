/*
 * Hosts a four-column grid fed by a gallery adapter, with an access prompt on top. setListeners
 * wires the taps, and each bind toggles the prompt and hands the cells to the adapter.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.gallery

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.homepage.binding.TemplateGalleryBinding
import com.elvalia.homepagelib.R
import gallery.GalleryAdapter
import gallery.GridSpacingItemDecoration
import viewextensions.gone
import visibility.show

/**
 * The recent photos grid; without storage access a prompt to allow it covers the placeholders.
 */
internal class GalleryWidgetView(context: Context) : FrameLayout(context) {

    /**
     * Inflated straight into this frame, so the binding's views become its children.
     */
    private val binding = TemplateGalleryBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = GalleryAdapter()

    init {
        // Fills the parent's width, while the height follows the grid.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.recyclerViewGallery.layoutManager = GridLayoutManager(context, COLUMNS)
        binding.recyclerViewGallery.addItemDecoration(
            GridSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.hpt_gallery_item_spacing), false)
        )
        binding.recyclerViewGallery.adapter = adapter
    }

    /** Set before the first bind: cells made earlier keep the listener they were made with. */
    fun setListeners(onItemClick: (GalleryWidget.Item) -> Unit, onAllowPermission: () -> Unit) {
        adapter.setOnItemClick(onItemClick)
        binding.textViewAllowPermission.setOnClickListener { onAllowPermission() }
    }

    fun bind(widget: GalleryWidget) {
        // Visibility is set on every bind, so a later grant hides the prompt on the next bind.
        if (widget.hasPermission) binding.layoutAllowPermission.gone() else binding.layoutAllowPermission.show()
        adapter.updateItems(widget.items)
    }

    private companion object {
        const val COLUMNS = 4
    }
}
