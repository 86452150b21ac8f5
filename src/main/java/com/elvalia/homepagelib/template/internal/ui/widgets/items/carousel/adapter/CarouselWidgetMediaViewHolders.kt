/*
 * Draws the carousel's media cards in a RecyclerView. Each holder type only picks the fields of
 * its item kind and hands them to the shared bindMedia, which records the bound item, loads the
 * placeholder and then the media, and styles the three texts with bindCarouselText. Click
 * listeners are set once per holder and read the item recorded by the latest bind, so a recycled
 * holder reports the item it shows now.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.homepage.binding.CrossPromoItemBinding
import app.homepage.binding.StaticCarouselItemBinding
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.CarouselState
import com.elvalia.homepagelib.template.internal.utils.extensions.loadBitmapForMediaState
import com.elvalia.homepagelib.template.internal.utils.extensions.loadMediaState
import resolver.TemplateImageSource
import resolver.TextValue

/**
 * Shows one text of a carousel card: its text, colour resource and size resource (in pixels).
 */
internal fun TextView.bindCarouselText(text: TextValue, colorRes: Int, sizeRes: Int) {
    // ResourceText is looked up by its id; PlainText is shown as given.
    when (text) {
        is TextValue.ResourceText -> setText(text.textRes)
        is TextValue.PlainText -> setText(text.text)
    }
    setTextColor(ContextCompat.getColor(context, colorRes))
    // getDimension already gives pixels, so the size is set in pixels to avoid scaling twice: a
    // 16dp dimension at density 2 gives 32 pixels.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(sizeRes))
}

/**
 * Shows a carousel card's media over its placeholder, its texts and its call to action; a tap on
 * the card reports "card", a tap on the call to action "cta".
 */
internal abstract class CarouselWidgetMediaViewHolder(
    root: View,
    private val imageView: ImageView,
    private val titleView: TextView,
    private val subtitleView: TextView,
    private val ctaView: TextView,
    private val listener: ((CarouselState.Item, String) -> Unit)?
) : RecyclerView.ViewHolder(root) {

    /**
     * Null until the first bind, so taps before then report nothing.
     */
    private var currentItem: CarouselState.Item? = null

    init {
        // Set once here rather than on each bind, so rebinding never stacks listeners; the lambdas
        // read currentItem only at tap time.
        root.setOnClickListener { currentItem?.let { listener?.invoke(it, "card") } }
        ctaView.setOnClickListener { currentItem?.let { listener?.invoke(it, "cta") } }
    }

    /**
     * Expects resource ids for colours, sizes and the call-to-action background; a plain colour
     * value or pixel count would fail in the resource lookups.
     */
    protected fun bindMedia(
        item: CarouselState.Item,
        mediaState: TemplateImageSource,
        placeholderMediaState: TemplateImageSource,
        title: TextValue, titleColor: Int, titleSize: Int,
        subtitle: TextValue, subtitleColor: Int, subtitleSize: Int,
        cta: TextValue, ctaColor: Int, ctaSize: Int, ctaBackground: Int
    ) {
        // Recorded before the loads start, because the load callback checks it by identity: an
        // equal but newly built item bound later still makes an earlier callback drop its media.
        currentItem = item
        // The placeholder is drawn first and stays until the media is ready; a late placeholder of
        // an item this holder no longer shows is dropped.
        itemView.loadBitmapForMediaState(placeholderMediaState) { if (currentItem === item) imageView.loadMediaState(mediaState, it) }
        titleView.bindCarouselText(title, titleColor, titleSize)
        subtitleView.bindCarouselText(subtitle, subtitleColor, subtitleSize)
        ctaView.bindCarouselText(cta, ctaColor, ctaSize)
        // The background is a drawable resource, while ctaColor only colours the text.
        ctaView.setBackgroundResource(ctaBackground)
    }
}

/**
 * Static and animated holders inflate the same layout and differ only in which item kind bind
 * accepts.
 */
internal class CarouselWidgetStaticImageViewHolder(
    binding: StaticCarouselItemBinding,
    listener: ((CarouselState.Item, String) -> Unit)?
) : CarouselWidgetMediaViewHolder(
    binding.cardRoot, binding.imageView, binding.textViewTitle, binding.textViewSubtitle, binding.textViewCta, listener
) {
    /**
     * Only mediaState came through a content loader; the placeholder goes in as resolved.
     */
    fun bind(item: CarouselState.Item.StaticMedia) = bindMedia(
        item, item.mediaState, item.placeholderMediaState,
        item.title, item.titleColor, item.titleTextSize,
        item.subtitle, item.subtitleColor, item.subtitleTextSize,
        item.ctaText, item.ctaTextColor, item.ctaTextSize, item.ctaBackground
    )

    companion object {
        // Inflated with attachToRoot false, since the RecyclerView attaches the item view itself.
        fun create(parent: ViewGroup, listener: ((CarouselState.Item, String) -> Unit)?) =
            CarouselWidgetStaticImageViewHolder(
                StaticCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener
            )
    }
}

internal class CarouselWidgetAnimatedImageViewHolder(
    binding: StaticCarouselItemBinding,
    listener: ((CarouselState.Item, String) -> Unit)?
) : CarouselWidgetMediaViewHolder(
    binding.cardRoot, binding.imageView, binding.textViewTitle, binding.textViewSubtitle, binding.textViewCta, listener
) {
    fun bind(item: CarouselState.Item.AnimatedMedia) = bindMedia(
        item, item.mediaState, item.placeholderMediaState,
        item.title, item.titleColor, item.titleTextSize,
        item.subtitle, item.subtitleColor, item.subtitleTextSize,
        item.ctaText, item.ctaTextColor, item.ctaTextSize, item.ctaBackground
    )

    companion object {
        fun create(parent: ViewGroup, listener: ((CarouselState.Item, String) -> Unit)?) =
            CarouselWidgetAnimatedImageViewHolder(
                StaticCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener
            )
    }
}

/**
 * Uses its own cross-promo layout but the same bindMedia path as the other cards.
 */
internal class CarouselWidgetCrossPromoViewHolder(
    binding: CrossPromoItemBinding,
    listener: ((CarouselState.Item, String) -> Unit)?
) : CarouselWidgetMediaViewHolder(
    binding.cardRoot, binding.imageView, binding.textViewTitle, binding.textViewSubtitle, binding.textViewCta, listener
) {
    fun bind(item: CarouselState.Item.CrossPromo) = bindMedia(
        item, item.mediaState, item.placeholderMediaState,
        item.title, item.titleColor, item.titleTextSize,
        item.subtitle, item.subtitleColor, item.subtitleTextSize,
        item.ctaText, item.ctaTextColor, item.ctaTextSize, item.ctaBackground
    )

    companion object {
        fun create(parent: ViewGroup, listener: ((CarouselState.Item, String) -> Unit)?) =
            CarouselWidgetCrossPromoViewHolder(
                CrossPromoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener
            )
    }
}
