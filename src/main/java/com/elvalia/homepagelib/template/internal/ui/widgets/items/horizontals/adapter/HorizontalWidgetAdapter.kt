/*
 * Lists horizontal items of three kinds. Each subtype is mapped to a view type number, and that
 * number is mapped to a matching holder. submitItems diffs the new list against the adapter's own
 * copy and dispatches the changes. onBindViewHolder then casts each item to the subtype its holder
 * expects. The click callback reaches holders only when they are created, so setItemClickListener
 * must be called before the first holders are made.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalState

internal class HorizontalWidgetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy of the list, updated only by submitItems.
     */
    private val items = ArrayList<HorizontalState.Item>()

    private var itemClickListener: ((HorizontalState.Item) -> Unit)? = null

    fun submitItems(itemList: List<HorizontalState.Item>) {
        val diffCallback = HorizontalItemDiffCallback(items, itemList)
        val result = DiffUtil.calculateDiff(diffCallback)
        // Changes are dispatched before items is replaced. Copying into items afterwards means
        // later changes to the caller's list never reach the adapter.
        result.dispatchUpdatesTo(this)
        items.clear()
        items.addAll(itemList)
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so it must cover every subtype of the sealed item type. A new
        // subtype will not compile here until it is given a number.
        return when (items[position]) {
            is HorizontalState.Item.StaticImage -> 1
            is HorizontalState.Item.AnimatedImage -> 2
            is HorizontalState.Item.BeforeAfterImage -> 3
        }
    }

    /**
     * These numbers must match getItemViewType: 1 for static, 2 for animated and 3 for
     * before/after. Any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                HorizontalWidgetStaticImageViewHolder.create(
                    parent,
                    itemClickListener
                )
            }

            2 -> {
                HorizontalWidgetAnimatedImageViewHolder.create(
                    parent,
                    itemClickListener
                )
            }

            3 -> {
                BeforeAfterWidgetViewHolder.create(
                    parent,
                    itemClickListener
                )
            }

            else -> throw IllegalStateException("Can not handle this view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on the view type and holder type matching for the same position. A
        // holder of any other type is left unbound.
        when (holder) {
            is HorizontalWidgetStaticImageViewHolder -> {
                holder.bind(items[position] as HorizontalState.Item.StaticImage)
            }
            is HorizontalWidgetAnimatedImageViewHolder -> {
                holder.bind(items[position] as HorizontalState.Item.AnimatedImage)
            }
            is BeforeAfterWidgetViewHolder -> {
                holder.bind(items[position] as HorizontalState.Item.BeforeAfterImage)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Holders that already exist keep the callback they were created with. Only holders created
     * after this call get the new one.
     */
    fun setItemClickListener(itemClickListener: ((HorizontalState.Item) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }
}
