/*
 * Shows one animated-image card in a horizontal list. The holder is created once with a click
 * callback. bind stores the item, applies its colours, name text and optional badge, and asks the
 * root view to load a bitmap for the card media. That bitmap is passed to the image view inside
 * the load callback. The callback first compares the stored item by identity, so a result for an
 * item the holder no longer shows is dropped.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.adapter

import android.animation.AnimatorInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.homepage.binding.AnimatedItemBinding
import com.elvalia.homepagelib.AnimatorRes
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalState
import com.elvalia.homepagelib.template.internal.utils.extensions.loadBitmapForMediaState
import com.elvalia.homepagelib.template.internal.utils.extensions.loadMediaState
import visibility.show
import resolver.TextValue
import viewextensions.hide

internal class HorizontalWidgetAnimatedImageViewHolder(
    private val binding: AnimatedItemBinding,
    private var itemClickListener: ((HorizontalState.Item) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Written first in bind, so the click listener and the bitmap callback both see the current
     * item. The callback check uses identity, so rebinding with an equal but new instance also
     * drops results from the earlier bind.
     */
    private var boundItem: HorizontalState.Item.AnimatedImage? = null

    init {

        // Loaded once in init, because the card view is reused for every item bound to this
        // holder.
        binding.cardView.stateListAnimator = AnimatorInflater.loadStateListAnimator(
            binding.root.context, AnimatorRes.hpt_item_state_list_animator
        )

        // Clicks made before the first bind find no item and are ignored.
        binding.root.setOnClickListener {
            boundItem?.let {
                itemClickListener?.invoke(it)
            }
        }
    }

    /**
     * Every view is set again on each call, because a recycled holder still carries the previous
     * item's colours, text and badge.
     */
    fun bind(item: HorizontalState.Item.AnimatedImage) {

        boundItem = item

        binding.apply {
            this.layoutContent.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    item.contentBackgroundColor
                )
            )

            this.viewBottomLabel.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    item.bottomLabelBackgroundColor
                )
            )

            this.textViewItemName.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    item.textColor
                )
            )

            // The image view is loaded only inside the callback, using the bitmap produced for
            // cardMediaState, and only while the holder still shows this item.
            root.loadBitmapForMediaState(item.cardMediaState) { bitmap ->
                if (boundItem === item) imageViewAnimatedItem.loadMediaState(item.imageMediaState, bitmap)
            }

            // A resource id goes through setText(int) so the TextView resolves the string. Plain
            // text is assigned as it is.
            item.textValue.let {
                when (it) {
                    is TextValue.ResourceText -> {
                        textViewItemName.setText(it.textRes)
                    }
                    is TextValue.PlainText -> {
                        textViewItemName.text = it.text
                    }
                }
            }

            val badge = item.badge

            // The badge is hidden explicitly when there is none, so a badge from an earlier item
            // does not stay visible.
            if (badge == null) {
                textViewBadge.hide()
            } else {
                textViewBadge.show()
                textViewBadge.text = badge.text
                textViewBadge.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        badge.textColor
                    )
                )
                textViewBadge.background = ContextCompat.getDrawable(
                    root.context,
                    badge.backgroundRes
                )
            }
        }
    }

    companion object {
        fun create(
            container: ViewGroup,
            itemClickListener: ((HorizontalState.Item) -> Unit)?
        ): HorizontalWidgetAnimatedImageViewHolder {
            // attachToParent is false because RecyclerView attaches item views itself. The
            // container is passed only so the inflated root gets its layout params.
            val binding = AnimatedItemBinding.inflate(
                LayoutInflater.from(container.context),
                container,
                false
            )
            return HorizontalWidgetAnimatedImageViewHolder(binding, itemClickListener)
        }
    }
}
