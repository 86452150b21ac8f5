/*
 * Shows a before/after carousel card: an image area that fades between a before image and an after
 * image, plus a title, a subtitle and a call-to-action button. bind stores the item and pushes it
 * into the views. The two click handlers read that stored item and report it to the shared
 * callback with a "card" or "cta" tag. Clicks that come before the first bind report nothing.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.adapter

import android.animation.AnimatorInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.CarouselWidgetBeforeAfterItemBinding
import com.elvalia.homepagelib.R
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.CarouselState
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.ViewState
import resolver.TextValue
import kotlin.random.Random

internal class CarouselWidgetBeforeAfterViewHolder constructor(
    private val binding: CarouselWidgetBeforeAfterItemBinding,
    private var listener: ((CarouselState.Item, String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind and read by the click handlers, so it is null until the first bind.
     */
    private var currentItem: CarouselState.Item.BeforeAfterMedia? = null

    init {
        // Loads a state list animator from resources, so the card animates when its view state
        // changes.
        binding.card.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(
                binding.root.context,
                R.animator.hpt_item_state_list_animator
            )
        binding.root.setOnClickListener { onCardClick(this@CarouselWidgetBeforeAfterViewHolder) }
        binding.ctaView.setOnClickListener { onCtaClick(this@CarouselWidgetBeforeAfterViewHolder) }
    }

    fun bind(item: CarouselState.Item.BeforeAfterMedia) {
        currentItem = item
        // Each bind draws new delays, for example a start delay of 420 and a reverse delay of
        // 1730, so cards bound together usually fade at different times.
        binding.beforeAfter.setViewState(
            ViewState.FadeInFadeOutState(
                placeholderMediaState = item.placeholderMediaState,
                beforeImageMediaState = item.mediaStateBefore,
                afterImageMediaState = item.mediaStateAfter,
                startDelay = getRandomFastDelay(),
                reverseDelay = getRandomSlowDelay()
            )
        )

        val title = item.title
        // Only ResourceText and PlainText are handled; any other TextValue leaves the view's
        // current text as it is. The subtitle and CTA below follow the same pattern.
        if (title is TextValue.ResourceText) {
            binding.titleView.setText(title.textRes)
        } else if (title is TextValue.PlainText) {
            binding.titleView.text = title.text
        }

        val subtitle = item.subtitle
        if (subtitle is TextValue.ResourceText) {
            binding.subtitleView.setText(subtitle.textRes)
        } else if (subtitle is TextValue.PlainText) {
            binding.subtitleView.text = subtitle.text
        }

        val ctaText = item.ctaText
        if (ctaText is TextValue.ResourceText) {
            binding.ctaView.setText(ctaText.textRes)
        } else if (ctaText is TextValue.PlainText) {
            binding.ctaView.text = ctaText.text
        }

        // ctaBackground is used as a drawable resource id.
        binding.ctaView.setBackgroundResource(item.ctaBackground)
    }

    /**
     * Both ranges include their ends: 1500 to 2000 here, and 0 to 1000 for the fast delay.
     */
    private fun getRandomSlowDelay() = (1500L..2000L).random(Random)

    private fun getRandomFastDelay() = (0L..1000L).random(Random)

    companion object {
        private fun onCardClick(holder: CarouselWidgetBeforeAfterViewHolder) {
            holder.currentItem?.let { item ->
                holder.listener?.invoke(item, "card")
            }
        }

        private fun onCtaClick(holder: CarouselWidgetBeforeAfterViewHolder) {
            holder.currentItem?.let { item ->
                holder.listener?.invoke(item, "cta")
            }
        }

        fun create(
            container: ViewGroup,
            listener: ((CarouselState.Item, String) -> Unit)?
        ): CarouselWidgetBeforeAfterViewHolder {
            // The binding is inflated with attachToParent false because RecyclerView adds the item
            // view itself.
            return CarouselWidgetBeforeAfterViewHolder(
                binding = CarouselWidgetBeforeAfterItemBinding.inflate(
                    LayoutInflater.from(container.context),
                    container, false
                ),
                listener = listener
            )
        }
    }
}
