/*
 * Tells DiffUtil how two snapshots of horizontal items differ. Positions index the old and new
 * lists, identity is decided by id alone, and content by equality of the whole item.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.adapter

import androidx.recyclerview.widget.DiffUtil
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalState

internal class HorizontalItemDiffCallback(
    private val oldItemList: List<HorizontalState.Item>,
    private val newItemList: List<HorizontalState.Item>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldItemList.size
    }

    override fun getNewListSize(): Int {
        return newItemList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem: HorizontalState.Item = oldItemList[oldItemPosition]
        val newItem: HorizontalState.Item = newItemList[newItemPosition]
        // Items with the same id count as the same entry even if their subtypes differ.
        // areContentsTheSame then decides whether the entry needs rebinding.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // This relies on the items' equals. If equals is reference equality, every freshly built
        // instance counts as changed and is rebound.
        return oldItemList[oldItemPosition] == newItemList[newItemPosition]
    }
}
