/*
 * Holds the immutable model of one sideways-scrolled row of cards, which HorizontalStateLoader
 * builds and HorizontalWidgetView binds. Every card carries the shared fields of Item. Its
 * subclass then picks the media it draws. Static and animated cards draw a card image plus a main
 * image. Before/after cards draw a before image, an after image and an animation kind. Colours and
 * badge fields stay resource ids until a view resolves them.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals

import com.elvalia.homepagelib.template.internal.ui.common.BeforeAfterAnimationType
import resolver.TemplateImageSource
import resolver.TextValue

/**
 * The horizontals row: its cards and its height in pixels.
 */
internal data class HorizontalState(val items: List<Item>, val height: Int) {

    /** A "new" badge: its text, text colour and background resources. */
    data class Badge(val text: CharSequence, val textColor: Int, val backgroundRes: Int)

    /**
     * A card: colours are resources; [placeholderMediaState] shows until the media is loaded.
     */
    sealed class Item(
        open val id: Int,
        open val deeplink: String,
        open val contentBackgroundColor: Int,
        open val bottomLabelBackgroundColor: Int,
        open val textColor: Int,
        open val textValue: TextValue,
        open val badge: Badge?,
        open val placeholderMediaState: TemplateImageSource
    ) {
        /** [cardMediaState] is drawn first and stays as the placeholder of [imageMediaState]. */
        data class StaticImage(
            override val id: Int,
            override val deeplink: String,
            override val contentBackgroundColor: Int,
            override val bottomLabelBackgroundColor: Int,
            override val textColor: Int,
            override val textValue: TextValue,
            override val badge: Badge?,
            override val placeholderMediaState: TemplateImageSource,
            val cardMediaState: TemplateImageSource,
            val imageMediaState: TemplateImageSource
        ) : Item(id, deeplink, contentBackgroundColor, bottomLabelBackgroundColor, textColor, textValue, badge, placeholderMediaState)

        /**
         * Has the same fields as StaticImage, and only the subclass differs. The loader fills
         * imageMediaState through the animated media loader instead of the static one, so a `when`
         * on the item type is what tells the two apart.
         */
        data class AnimatedImage(
            override val id: Int,
            override val deeplink: String,
            override val contentBackgroundColor: Int,
            override val bottomLabelBackgroundColor: Int,
            override val textColor: Int,
            override val textValue: TextValue,
            override val badge: Badge?,
            override val placeholderMediaState: TemplateImageSource,
            val cardMediaState: TemplateImageSource,
            val imageMediaState: TemplateImageSource
        ) : Item(id, deeplink, contentBackgroundColor, bottomLabelBackgroundColor, textColor, textValue, badge, placeholderMediaState)

        /**
         * Has no card image. The loader sets placeholderMediaState to the resolved preview,
         * falling back to the after image. Both before and after pass through the before/after
         * media loader, and animationType is copied unchanged from the template item.
         */
        data class BeforeAfterImage(
            override val id: Int,
            override val deeplink: String,
            override val contentBackgroundColor: Int,
            override val bottomLabelBackgroundColor: Int,
            override val textColor: Int,
            override val textValue: TextValue,
            override val badge: Badge?,
            override val placeholderMediaState: TemplateImageSource,
            val beforeImageMediaState: TemplateImageSource,
            val afterImageMediaState: TemplateImageSource,
            val animationType: BeforeAfterAnimationType
        ) : Item(id, deeplink, contentBackgroundColor, bottomLabelBackgroundColor, textColor, textValue, badge, placeholderMediaState)
    }
}
