/*
 * Wraps a HorizontalWidgetView in a RecyclerView holder and passes the view's item clicks on to an
 * optional callback given at creation.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.homepagelib.template.internal.ui.widgets.WidgetItem

internal class HorizontalWidgetViewHolder(
    private val horizontalWidgetView: HorizontalWidgetView,
    private val itemClickListener: ((HorizontalState.Item) -> Unit)?
) : RecyclerView.ViewHolder(horizontalWidgetView) {

    init {
        // The listener is attached once, at construction, so later bind calls never reattach it. A
        // null callback makes clicks do nothing.
        horizontalWidgetView.setItemClickListener { item ->
            itemClickListener?.invoke(item)
        }
    }

    fun bind(widget: WidgetItem.HorizontalWidget) {
        horizontalWidgetView.bind(widget)
    }

    companion object {

        fun create(
            parent: ViewGroup,
            itemClickListener: ((HorizontalState.Item) -> Unit)?
        ): HorizontalWidgetViewHolder {

            val context = parent.context
            val view = HorizontalWidgetView(context)
            return HorizontalWidgetViewHolder(view, itemClickListener)
        }
    }
}
