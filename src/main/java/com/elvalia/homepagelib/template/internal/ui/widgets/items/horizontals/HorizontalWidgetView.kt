/*
 * Hosts a RecyclerView laid out left to right and feeds it a HorizontalWidget's cards through one
 * HorizontalWidgetAdapter created with the view. `bind` sets the list's height from the state and
 * replaces the adapter's cards. The click listener is passed straight to the adapter.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.homepage.binding.HorizontalsBinding
import com.elvalia.homepagelib.template.internal.ui.widgets.WidgetItem
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.adapter.HorizontalWidgetAdapter

/**
 * The horizontals row: its cards side by side, scrolled sideways, at the row's height.
 */
internal class HorizontalWidgetView(context: Context) : FrameLayout(context) {

    private val binding = HorizontalsBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = HorizontalWidgetAdapter()

    init {
        // The frame fills its parent's width and takes its height from the list inside it.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.recyclerViewHorizontals.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewHorizontals.adapter = adapter
    }

    /** Set before the first bind: cards made earlier keep the listener they were made with. */
    fun setItemClickListener(listener: (HorizontalState.Item) -> Unit) {
        adapter.setItemClickListener(listener)
    }

    fun bind(widget: WidgetItem.HorizontalWidget) {
        // Mutating the params and assigning them back makes the list lay out again at the new
        // height, which is given in pixels.
        binding.recyclerViewHorizontals.layoutParams =
            binding.recyclerViewHorizontals.layoutParams.apply { height = widget.state.height }
        adapter.submitItems(widget.state.items)
    }
}
