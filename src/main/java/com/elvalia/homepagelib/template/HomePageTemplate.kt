/*
 * Immutable model of a home page template, grouped by section: background, top bar, optional
 * carousel, tools, features, optional horizontal list, optional gallery and floating action. Each
 * section class nests its own item and badge types. The item hierarchies are sealed, so a `when`
 * over them must name every kind. The nullable sections are the ones a page may leave out, and the
 * others are always present. Nothing here changes after construction, so a changed template is a
 * new instance.
 */
package com.elvalia.homepagelib.template

import com.elvalia.homepagelib.template.internal.ui.common.BeforeAfterAnimationType

/**
 * The home page as the template describes it, after the defaults are applied. Media and texts are
 * still links (`res://`, `text://`, `https://`, `file:///android_asset/`); colours, sizes and
 * backgrounds are resource ids.
 */
data class HomePageTemplate(
    val backgroundContainer: HomePageTemplateContainer,
    val homePageTemplateTopBar: HomePageTemplateTopBar,
    val carousel: HomePageTemplateCarousel?,
    val tools: HomePageTemplateTool,
    val features: HomePageTemplateFeature,
    val horizontal: HomePageTemplateHorizontal?,
    val gallery: HomePageTemplateGallery?,
    val floatingAction: HomePageTemplateFloatingAction
) {

    /** Background colour resource of the page. */
    data class HomePageTemplateContainer(val color: Int)

    /** A section title; the deep link "none" makes it not clickable. */
    data class HomePageTemplateTitle(
        val deepLink: String,
        val titleText: String,
        val titleTextColor: Int,
        val titleTextSize: Int
    )

    /**
     * The top bar title, its row of icons, and an optional badge icon; each icon carries the deep
     * link of its tap.
     */
    data class HomePageTemplateTopBar(
        val title: String,
        val icons: List<Icon>,
        val badge: Icon?
    ) {
        /**
         * icon is a link string in one of the forms listed for the template, not a resource id.
         */
        data class Icon(val deepLink: String, val icon: String)
    }

    /** No deep link means the page shows no floating action. */
    data class HomePageTemplateFloatingAction(
        val deepLink: String?,
        val text: String,
        val backgroundRes: Int,
        val iconRes: Int
    )

    /**
     * Carousel items in display order, plus one style shared by all of them.
     */
    data class HomePageTemplateCarousel(
        val carouselList: List<Item>,
        val style: Style
    ) {
        /**
         * height and indicatorSize are size resource ids, like the other sizes here.
         */
        data class Style(val height: Int, val indicatorSize: Int)

        /**
         * Sealed with five kinds; StaticMedia, AnimatedMedia and CrossPromo carry exactly the same
         * fields and differ only by kind.
         */
        sealed class Item {
            /**
             * carouselUrl and thumbUrl are links. Each of title, subtitle and cta has its own
             * colour and size resource ids, and ctaBackgroundId is the background of the cta.
             */
            data class StaticMedia(
                val deeplink: String,
                val carouselUrl: String,
                val thumbUrl: String,
                val title: String,
                val subtitle: String,
                val cta: String,
                val titleColorId: Int,
                val titleSizeId: Int,
                val subtitleColorId: Int,
                val subtitleSizeId: Int,
                val ctaTextColorId: Int,
                val ctaTextSizeId: Int,
                val ctaBackgroundId: Int
            ) : Item()

            /**
             * Same fields as StaticMedia; only the kind tells the widget to treat the media as
             * animated.
             */
            data class AnimatedMedia(
                val deeplink: String,
                val carouselUrl: String,
                val thumbUrl: String,
                val title: String,
                val subtitle: String,
                val cta: String,
                val titleColorId: Int,
                val titleSizeId: Int,
                val subtitleColorId: Int,
                val subtitleSizeId: Int,
                val ctaTextColorId: Int,
                val ctaTextSizeId: Int,
                val ctaBackgroundId: Int
            ) : Item()

            /**
             * Same fields as StaticMedia again; as a separate kind, a `when` can tell it apart.
             */
            data class CrossPromo(
                val deeplink: String,
                val carouselUrl: String,
                val thumbUrl: String,
                val title: String,
                val subtitle: String,
                val cta: String,
                val titleColorId: Int,
                val titleSizeId: Int,
                val subtitleColorId: Int,
                val subtitleSizeId: Int,
                val ctaTextColorId: Int,
                val ctaTextSizeId: Int,
                val ctaBackgroundId: Int
            ) : Item()

            /**
             * Carries only the ad unit: no deep link, media or texts.
             */
            data class NativeAd(val adUnit: String) : Item()

            /** [firstUrl] is shown while loading, then [secondUrl] (before) turns into [thirdUrl] (after). */
            data class BeforeAfterMedia(
                val deeplink: String,
                val firstUrl: String,
                val secondUrl: String,
                val thirdUrl: String,
                val animationType: BeforeAfterAnimationType,
                val title: String,
                val subtitle: String,
                val cta: String,
                val titleColorId: Int,
                val titleSizeId: Int,
                val subtitleColorId: Int,
                val subtitleSizeId: Int,
                val ctaTextColorId: Int,
                val ctaTextSizeId: Int,
                val ctaBackgroundId: Int
            ) : Item()
        }
    }

    /**
     * The tool row, whose items currently have one kind, Icon.
     */
    data class HomePageTemplateTool(val items: List<Item>) {
        /** [text] is the string resource of the badge text. */
        data class Badge(val text: Int, val textColor: Int, val background: Int)

        sealed class Item {
            /**
             * The link field here is named deepLinkKey. icon and tintedIcon are both links, the
             * colour and size fields are resource ids, and badge is optional.
             */
            data class Icon(
                val deepLinkKey: String,
                val icon: String,
                val tintedIcon: String,
                val tintColor: Int,
                val backgroundColor: Int,
                val badge: Badge?,
                val overlayText: String,
                val overlayTextColor: Int,
                val overlayTextSize: Int
            ) : Item()
        }
    }

    /**
     * The features section: a clickable or plain title, then its items in order.
     */
    data class HomePageTemplateFeature(
        val title: HomePageTemplateTitle,
        val features: List<Item>
    ) {
        /** [text] is a string resource. */
        data class Badge(val text: Int, val textColor: Int, val background: Int)

        /**
         * Every feature kind exposes deepLink, title and badge, so callers can read them without
         * checking the kind; only the media fields differ.
         */
        sealed class Item {
            abstract val deepLink: String
            abstract val title: String
            abstract val badge: Badge?

            data class AnimatedImage(
                override val deepLink: String,
                override val title: String,
                override val badge: Badge?,
                val beforeMediaUrl: String,
                val afterMediaUrl: String
            ) : Item()

            /**
             * Same fields and order as AnimatedImage.
             */
            data class StaticImage(
                override val deepLink: String,
                override val title: String,
                override val badge: Badge?,
                val beforeMediaUrl: String,
                val afterMediaUrl: String
            ) : Item()

            /**
             * Adds previewAfterMediaUrl and the animation type. In the constructor,
             * previewAfterMediaUrl comes before the before and after urls, so positional calls
             * differ from the other kinds.
             */
            data class BeforeAfterImage(
                override val deepLink: String,
                override val title: String,
                override val badge: Badge?,
                val previewAfterMediaUrl: String,
                val beforeMediaUrl: String,
                val afterMediaUrl: String,
                val animationType: BeforeAfterAnimationType
            ) : Item()
        }
    }

    /**
     * The horizontal list: a title, its items, and a style whose height is a resource id.
     */
    data class HomePageTemplateHorizontal(
        val title: HomePageTemplateTitle,
        val items: List<Item>,
        val style: Style
    ) {
        data class Style(val height: Int)

        /** [textResId] is the string resource of the badge text. */
        data class Badge(val textResId: Int, val textColorResId: Int, val backgroundResId: Int)

        /**
         * Every kind exposes the shared fields below; only BeforeAfterImage adds previewUri and
         * animationType.
         */
        sealed class Item {
            abstract val deepLink: String
            abstract val titleText: String
            abstract val itemBackground: Int
            abstract val titleBackground: Int
            abstract val titleTextColor: Int
            abstract val afterUri: String
            abstract val beforeUri: String
            abstract val badge: Badge?

            data class AnimatedImage(
                override val deepLink: String,
                override val titleText: String,
                override val itemBackground: Int,
                override val titleBackground: Int,
                override val titleTextColor: Int,
                override val afterUri: String,
                override val beforeUri: String,
                override val badge: Badge?
            ) : Item()

            /**
             * Same fields and order as AnimatedImage.
             */
            data class StaticImage(
                override val deepLink: String,
                override val titleText: String,
                override val itemBackground: Int,
                override val titleBackground: Int,
                override val titleTextColor: Int,
                override val afterUri: String,
                override val beforeUri: String,
                override val badge: Badge?
            ) : Item()

            /**
             * previewUri sits between titleTextColor and afterUri in the constructor, so
             * positional arguments do not line up with the other kinds.
             */
            data class BeforeAfterImage(
                override val deepLink: String,
                override val titleText: String,
                override val itemBackground: Int,
                override val titleBackground: Int,
                override val titleTextColor: Int,
                val previewUri: String,
                override val afterUri: String,
                override val beforeUri: String,
                override val badge: Badge?,
                val animationType: BeforeAfterAnimationType
            ) : Item()
        }
    }

    /** Recent photos: [itemCount] cells, each a photo once storage may be read, else a placeholder. */
    data class HomePageTemplateGallery(
        val title: HomePageTemplateTitle,
        val itemCount: Int
    )
}
