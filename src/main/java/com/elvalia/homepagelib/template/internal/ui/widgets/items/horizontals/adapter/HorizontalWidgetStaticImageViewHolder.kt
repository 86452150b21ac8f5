/*
 * Shows one static-image card in a horizontal list. The holder is created once with a click
 * callback. bind records the item, applies its colours, name text and optional badge, and starts a
 * bitmap load for the card media through the root view. Only inside the load callback is the image
 * view filled, and only if the recorded item is still the same instance. Clicks also go through
 * the recorded item, so they always report the most recently bound one.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.adapter

import android.animation.AnimatorInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.homepage.binding.StaticItemBinding
import com.elvalia.homepagelib.AnimatorRes
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalState
import com.elvalia.homepagelib.template.internal.utils.extensions.loadBitmapForMediaState
import com.elvalia.homepagelib.template.internal.utils.extensions.loadMediaState
import visibility.show
import resolver.TextValue
import viewextensions.hide

internal class HorizontalWidgetStaticImageViewHolder(
    private val binding: StaticItemBinding,
    private var itemClickListener: ((HorizontalState.Item) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned at the very start of bind and read by both the click listener and the bitmap
     * callback. It stays null until the first bind.
     */
    private var boundItem: HorizontalState.Item.StaticImage? = null

    init {

        // Set up in init, since the card view is shared by every item this holder displays.
        binding.cardView.stateListAnimator = AnimatorInflater.loadStateListAnimator(
            binding.root.context, AnimatorRes.hpt_item_state_list_animator
        )

        // The item is looked up at click time, so this one listener stays correct across all later
        // binds. A click before any bind does nothing.
        binding.root.setOnClickListener {
            boundItem?.let {
                itemClickListener?.invoke(it)
            }
        }
    }

    /**
     * All views are reassigned on each call, because recycling leaves the previous item's colours,
     * text and badge in place.
     */
    fun bind(item: HorizontalState.Item.StaticImage) {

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

            // imageViewStaticItem is filled only from within the callback, with the bitmap loaded
            // for cardMediaState, and only while the holder still shows this item.
            root.loadBitmapForMediaState(item.cardMediaState) { bitmap ->
                if (boundItem === item) imageViewStaticItem.loadMediaState(item.imageMediaState, bitmap)
            }

            // Resource text is resolved by the TextView through setText(int), while plain text is
            // set directly.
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

            // The badge view is hidden when the item has none, which keeps a previous item's badge
            // from showing on this one.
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
        ): HorizontalWidgetStaticImageViewHolder {
            // Inflated without attaching to the container, which RecyclerView does later. The
            // container only provides layout params for the root.
            val binding = StaticItemBinding.inflate(
                LayoutInflater.from(container.context),
                container,
                false
            )
            return HorizontalWidgetStaticImageViewHolder(binding, itemClickListener)
        }
    }
}
