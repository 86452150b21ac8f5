/*
 * Binds the tools row. `submitItems` replaces the whole list and redraws every cell. Each
 * ViewHolder keeps the item it last bound, so a tap reports that item to onToolClick. Colours and
 * the text size arrive as resource ids and are resolved against the cell's context at bind time.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.tools

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.homepagelib.R
import com.elvalia.homepagelib.template.internal.utils.extensions.loadMediaState
import resolver.TextValue
import viewextensions.gone
import visibility.show

/**
 * The tools row's cells: tinted icon on its background, caption and "new" badge.
 */
internal class ToolsAdapter(
    private val onToolClick: (ToolsState.ToolsItem) -> Unit
) : RecyclerView.Adapter<ToolsAdapter.ToolViewHolder>() {

    private val items = ArrayList<ToolsState.ToolsItem>()

    fun submitItems(itemList: List<ToolsState.ToolsItem>) {
        items.clear()
        items.addAll(itemList)
        // Every visible cell is rebound, since no per-item diff is made.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ToolViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.widget_home_page_template_tools_item, parent, false)
    )

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) = holder.bind(items[position])

    inner class ToolViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon: ImageView = view.findViewById(R.id.imageViewToolsItem)
        private val text: TextView = view.findViewById(R.id.textViewToolsItem)
        private val badge: TextView = view.findViewById(R.id.textViewBadge)
        // This stays null until the first bind, so a tap before then does nothing.
        private var item: ToolsState.ToolsItem? = null

        init {
            // The listener is set once per holder and reads `item` at tap time, so a recycled
            // holder reports whichever tool it shows now.
            view.setOnClickListener { item?.let(onToolClick) }
        }

        fun bind(item: ToolsState.ToolsItem) {
            this.item = item
            when (item) {
                is ToolsState.ToolsItem.IconItem -> {
                    val context = itemView.context
                    // Tinting keeps the icon's shape and background drawable while their colours
                    // come from the tool.
                    icon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, item.backgroundColor))
                    ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(ContextCompat.getColor(context, item.tintColor)))
                    icon.loadMediaState(item.icon, null)
                    when (val caption = item.text) {
                        is TextValue.ResourceText -> text.setText(caption.textRes)
                        is TextValue.PlainText -> text.text = caption.text
                    }
                    text.setTextColor(ContextCompat.getColor(context, item.textColor))
                    // textSize is a dimension resource. Using pixel units keeps its already scaled
                    // value from being scaled a second time.
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(item.textSize))
                    val itemBadge = item.badge
                    // Holders are reused, so the badge must be hidden as well as shown; otherwise
                    // a cell could keep another tool's badge.
                    if (itemBadge == null) {
                        badge.gone()
                    } else {
                        badge.show()
                        badge.setText(itemBadge.text)
                        badge.setTextColor(ContextCompat.getColor(context, itemBadge.textColor))
                        badge.setBackgroundResource(itemBadge.background)
                    }
                }
            }
        }
    }
}
