/*
 * Turns the template's carousel into the widget state that the view holders draw. load walks the
 * template items in order, and loadItem resolves each item's links, passes its main media through
 * the loader for its kind, and resolves its texts and colours. The suspending calls run one item
 * after another, so load time adds up across items. Placeholders are resolved but never passed
 * through a loader. Colours, sizes and backgrounds stay resource ids, which the view holders turn
 * into values.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel

import com.elvalia.adlib.formats.nativead.NativeAdState
import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateCarousel
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader.CarouselStateAdNativeItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader.CarouselStateAnimatedMediaItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader.CarouselStateBeforeAfterMediaItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader.CarouselStateCrossPromoItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader.CarouselStateStaticMediaItemContentLoader
import resolver.ImageSourceResolver
import resolver.TextResolver
import resolver.TextValue
import resolver.ColorResolver

/**
 * Builds the carousel widget. An item whose media link resolves to nothing is left out, and so is
 * a carousel left without items.
 */
internal class CarouselStateLoader(
    private val colorResolver: ColorResolver,
    private val staticMediaLoader: CarouselStateStaticMediaItemContentLoader,
    private val animatedMediaLoader: CarouselStateAnimatedMediaItemContentLoader,
    private val beforeAfterMediaLoader: CarouselStateBeforeAfterMediaItemContentLoader,
    private val crossPromoLoader: CarouselStateCrossPromoItemContentLoader,
    private val adNativeLoader: CarouselStateAdNativeItemContentLoader,
    private val imageSourceResolver: ImageSourceResolver,
    private val textResolver: TextResolver
) {

    /**
     * Returns null for a missing carousel and for one whose every item was dropped, so callers get
     * either null or a carousel with at least one item.
     */
    suspend fun load(carousel: HomePageTemplateCarousel?): CarouselState? {
        carousel ?: return null
        // Ids are positions in the template list, not in the result: with items 0 to 2 and item 1
        // dropped, the ids are 0 and 2.
        val items = carousel.carouselList.mapIndexedNotNull { id, item -> loadItem(id, item) }
        if (items.isEmpty()) return null
        // Height and indicator size come straight from the template style.
        return CarouselState(items, carousel.style.height, carousel.style.indicatorSize)
    }

    /**
     * Returns null to drop the item; the first link that resolves to nothing ends the work, so
     * later links are not resolved and no download starts.
     */
    private suspend fun loadItem(id: Int, item: HomePageTemplateCarousel.Item): CarouselState.Item? {
        return when (item) {
            is HomePageTemplateCarousel.Item.StaticMedia -> {
                // Placeholder first: a missing thumbnail drops the card before the carousel link
                // is looked at.
                val placeholder = imageSourceResolver.resolve(item.thumbUrl) ?: return null
                val media = imageSourceResolver.resolve(item.carouselUrl) ?: return null
                CarouselState.Item.StaticMedia(
                    id, item.deeplink, true,
                    mediaState = staticMediaLoader.load(media),
                    placeholderMediaState = placeholder,
                    title = text(item.title), subtitle = text(item.subtitle), ctaText = text(item.cta),
                    titleColor = color(item.titleColorId), titleTextSize = item.titleSizeId,
                    subtitleColor = color(item.subtitleColorId), subtitleTextSize = item.subtitleSizeId,
                    ctaTextColor = color(item.ctaTextColorId), ctaTextSize = item.ctaTextSizeId,
                    ctaBackground = item.ctaBackgroundId
                )
            }
            is HomePageTemplateCarousel.Item.AnimatedMedia -> {
                val placeholder = imageSourceResolver.resolve(item.thumbUrl) ?: return null
                val media = imageSourceResolver.resolve(item.carouselUrl) ?: return null
                CarouselState.Item.AnimatedMedia(
                    id, item.deeplink, true,
                    mediaState = animatedMediaLoader.load(media),
                    placeholderMediaState = placeholder,
                    title = text(item.title), subtitle = text(item.subtitle), ctaText = text(item.cta),
                    titleColor = color(item.titleColorId), titleTextSize = item.titleSizeId,
                    subtitleColor = color(item.subtitleColorId), subtitleTextSize = item.subtitleSizeId,
                    ctaTextColor = color(item.ctaTextColorId), ctaTextSize = item.ctaTextSizeId,
                    ctaBackground = item.ctaBackgroundId
                )
            }
            is HomePageTemplateCarousel.Item.CrossPromo -> {
                val placeholder = imageSourceResolver.resolve(item.thumbUrl) ?: return null
                // A cross-promo card needs only its thumbnail: a missing carousel link falls back
                // to the placeholder, which then also goes through the loader.
                val media = imageSourceResolver.resolve(item.carouselUrl) ?: placeholder
                CarouselState.Item.CrossPromo(
                    id, item.deeplink, true,
                    mediaState = crossPromoLoader.load(media),
                    placeholderMediaState = placeholder,
                    title = text(item.title), subtitle = text(item.subtitle), ctaText = text(item.cta),
                    titleColor = color(item.titleColorId), titleTextSize = item.titleSizeId,
                    subtitleColor = color(item.subtitleColorId), subtitleTextSize = item.subtitleSizeId,
                    ctaTextColor = color(item.ctaTextColorId), ctaTextSize = item.ctaTextSizeId,
                    ctaBackground = item.ctaBackgroundId
                )
            }
            is HomePageTemplateCarousel.Item.BeforeAfterMedia -> {
                // A before/after card needs all three links; the first is only a placeholder, and
                // the second and third are loaded one after the other.
                val placeholder = imageSourceResolver.resolve(item.firstUrl) ?: return null
                val before = imageSourceResolver.resolve(item.secondUrl) ?: return null
                val after = imageSourceResolver.resolve(item.thirdUrl) ?: return null
                CarouselState.Item.BeforeAfterMedia(
                    id, item.deeplink, true,
                    placeholderMediaState = placeholder,
                    mediaStateBefore = beforeAfterMediaLoader.load(before),
                    mediaStateAfter = beforeAfterMediaLoader.load(after),
                    animationType = item.animationType,
                    title = text(item.title), subtitle = text(item.subtitle), ctaText = text(item.cta),
                    titleColor = color(item.titleColorId), titleTextSize = item.titleSizeId,
                    subtitleColor = color(item.subtitleColorId), subtitleTextSize = item.subtitleSizeId,
                    ctaTextColor = color(item.ctaTextColorId), ctaTextSize = item.ctaTextSizeId,
                    ctaBackground = item.ctaBackgroundId
                )
            }
            is HomePageTemplateCarousel.Item.NativeAd -> {
                // An ad that did not load leaves no empty card behind.
                val nativeAd = adNativeLoader.load(item.adUnit) as? NativeAdState.Loaded ?: return null
                // Ad cards carry an empty deeplink. The ad loader shown always answers NotLoaded,
                // so this line is never reached and every ad item is dropped.
                CarouselState.Item.NativeAd(id, "", true, nativeAd)
            }
        }
    }

    /**
     * A text link that resolves to nothing becomes empty text, so a missing text never drops a
     * card.
     */
    private suspend fun text(link: String): TextValue = textResolver.resolve(link) ?: TextValue.PlainText("")

    /**
     * Returns a colour resource, not a colour value, because bindCarouselText later passes it to
     * ContextCompat.getColor; white is the second argument on every call.
     */
    private fun color(colorRes: Int) = colorResolver.resolve(colorRes, android.R.color.white)
}
