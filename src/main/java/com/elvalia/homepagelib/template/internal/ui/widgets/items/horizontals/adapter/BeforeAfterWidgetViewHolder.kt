/*
 * Shows one before/after image card in a horizontal list. The holder is created once with a click
 * callback. After that, bind copies an item's colours, name text, optional badge and animation
 * settings onto the inflated views. Clicks read the item stored by the latest bind, so the
 * callback receives whatever item the holder currently shows. The image view gets a ViewState
 * chosen by the item's animation type, built with a random start delay and duration drawn anew on
 * every bind.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.adapter

import android.animation.AnimatorInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.homepage.binding.BeforeAfterItemBinding
import com.elvalia.homepagelib.AnimatorRes
import com.elvalia.homepagelib.DimenRes
import com.elvalia.homepagelib.template.internal.ui.common.BeforeAfterAnimationType
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalState
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.ViewState
import visibility.show
import resolver.TextValue
import viewextensions.hide

internal class BeforeAfterWidgetViewHolder(
    private val binding: BeforeAfterItemBinding,
    private var itemClickListener: ((HorizontalState.Item) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set at the start of each bind and read by the click listener. It is null until the first
     * bind, and a click in that state does nothing.
     */
    private var boundItem: HorizontalState.Item.BeforeAfterImage? = null

    init {

        // Loaded once per holder in init rather than in bind, because the card view stays the same
        // across every item the holder is reused for.
        binding.cardView.stateListAnimator = AnimatorInflater.loadStateListAnimator(
            binding.root.context, AnimatorRes.hpt_item_state_list_animator
        )

        // The lambda looks up boundItem when the click happens, not when the listener is attached,
        // so one listener serves every later bind.
        binding.root.setOnClickListener {
            boundItem?.let {
                itemClickListener?.invoke(it)
            }
        }
    }

    fun bind(item: HorizontalState.Item.BeforeAfterImage) {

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

            // Only SLIDE_HALF_AND_CONTINUE and FADE_IN_FADE_OUT set a new state. For any other
            // type the image view keeps whatever state the previous bind gave this recycled
            // holder. Timings are drawn on each bind, for example a delay of 320 and a duration of
            // 1750, so rebinding the same item also picks new values.
            when (item.animationType) {
                BeforeAfterAnimationType.SLIDE_HALF_AND_CONTINUE -> {
                    // The divider width comes from a dimension resource through getDimension,
                    // which returns a float in pixels for the current screen.
                    imageViewBeforeAfterItem.setViewState(
                        ViewState.SlideHalfAndContinueWithDividerState(
                            item.placeholderMediaState,
                            item.beforeImageMediaState,
                            item.afterImageMediaState,
                            root.context.resources.getDimension(
                                DimenRes.hpt_beforeafter_divider_width
                            ),
                            randomDelay(),
                            randomDuration()
                        )
                    )
                }

                BeforeAfterAnimationType.FADE_IN_FADE_OUT -> {
                    imageViewBeforeAfterItem.setViewState(
                        ViewState.FadeInFadeOutState(
                            item.placeholderMediaState,
                            item.beforeImageMediaState,
                            item.afterImageMediaState,
                            randomDelay(),
                            randomDuration()
                        )
                    )
                }

                else -> Unit
            }

            // The two TextValue cases are handled differently. A resource id is resolved by the
            // TextView through setText, while plain text is assigned directly.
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

            // The badge is shown or hidden on every bind, because a recycled holder may still
            // display the badge of the item it showed before.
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

    /**
     * The range is inclusive at both ends, so the result is a whole number from 1500 to 2000.
     */
    private fun randomDuration(): Long {
        return (1500..2000).random().toLong()
    }

    /**
     * Inclusive range from 0 to 500, so some cards can start with no delay at all.
     */
    private fun randomDelay(): Long {
        return (0..500).random().toLong()
    }

    companion object {
        fun create(
            container: ViewGroup,
            itemClickListener: ((HorizontalState.Item) -> Unit)?
        ): BeforeAfterWidgetViewHolder {
            // attachToParent is false because RecyclerView adds item views itself. Passing the
            // container still lets the inflated root take its layout params.
            val binding = BeforeAfterItemBinding.inflate(
                LayoutInflater.from(container.context),
                container,
                false
            )
            return BeforeAfterWidgetViewHolder(binding, itemClickListener)
        }
    }
}
