package com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel

import com.elvalia.adlib.formats.nativead.NativeAdState
import com.elvalia.homepagelib.template.internal.ui.common.BeforeAfterAnimationType
import resolver.TemplateImageSource
import resolver.TextValue

/**
 * The carousel widget: its items, its height and the size of its page indicator, in pixels.
 */
internal data class CarouselState(
    val items: List<Item>,
    val height: Int,
    val indicatorSize: Int
) {
    /**
     * Represents a single carousel item.
     * @param id the id of the carousel item
     * @param deeplink the deeplink of the carousel item
     * @param enabled whether the carousel item is enabled or not
     */
    sealed class Item(open val id: Int, open val deeplink: String, open val enabled: Boolean) {
        /**
         * Represents a media item that has a before-after state.
         */
        data class BeforeAfterMedia(
            override val id: Int,
            override val deeplink: String,
            override val enabled: Boolean,

            val placeholderMediaState: TemplateImageSource,
            val mediaStateBefore: TemplateImageSource,
            val mediaStateAfter: TemplateImageSource,
            val animationType: BeforeAfterAnimationType,

            val title: TextValue,
            val subtitle: TextValue,
            val ctaText: TextValue,

            val titleColor: Int,
            val titleTextSize: Int,

            val subtitleColor: Int,
            val subtitleTextSize: Int,

            val ctaTextColor: Int,
            val ctaTextSize: Int,
            val ctaBackground: Int
        ) : Item(id, deeplink, enabled)

        /**
         * Represents a media item that has a static state.
         */
        data class StaticMedia(
            override val id: Int,
            override val deeplink: String,
            override val enabled: Boolean,

            val mediaState: TemplateImageSource,
            val placeholderMediaState: TemplateImageSource,

            val title: TextValue,
            val subtitle: TextValue,
            val ctaText: TextValue,

            val titleColor: Int,
            val titleTextSize: Int,

            val subtitleColor: Int,
            val subtitleTextSize: Int,

            val ctaTextColor: Int,
            val ctaTextSize: Int,
            val ctaBackground: Int
        ) : Item(id, deeplink, enabled)

        /**
         * Represents a media item that has an animated state.
         */
        data class AnimatedMedia(
            override val id: Int,
            override val deeplink: String,
            override val enabled: Boolean,

            val mediaState: TemplateImageSource,
            val placeholderMediaState: TemplateImageSource,

            val title: TextValue,
            val subtitle: TextValue,
            val ctaText: TextValue,

            val titleColor: Int,
            val titleTextSize: Int,

            val subtitleColor: Int,
            val subtitleTextSize: Int,

            val ctaTextColor: Int,
            val ctaTextSize: Int,
            val ctaBackground: Int
        ) : Item(id, deeplink, enabled)

        /**
         * Represents a cross-promo item.
         */
        data class CrossPromo(
            override val id: Int,
            override val deeplink: String,
            override val enabled: Boolean,

            val mediaState: TemplateImageSource,
            val placeholderMediaState: TemplateImageSource,

            val title: TextValue,
            val subtitle: TextValue,
            val ctaText: TextValue,

            val titleColor: Int,
            val titleTextSize: Int,

            val subtitleColor: Int,
            val subtitleTextSize: Int,

            val ctaTextColor: Int,
            val ctaTextSize: Int,
            val ctaBackground: Int
        ) : Item(id, deeplink, enabled)

        /**
         * Represents a native ad item that will be displayed on the carousel.
         */
        data class NativeAd(
            override val id: Int,
            override val deeplink: String,
            override val enabled: Boolean,

            val nativeAd: NativeAdState?
        ) : Item(id, deeplink, enabled)
    }
}
