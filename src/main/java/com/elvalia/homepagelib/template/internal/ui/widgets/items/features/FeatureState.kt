/*
 * Holds one feature card ready to draw. The base class carries what every card shows, and the
 * subclasses add the media that went through a content loader, while the placeholder did not.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.features

import com.elvalia.homepagelib.template.internal.ui.common.BeforeAfterAnimationType
import resolver.TemplateImageSource
import resolver.TextValue

/**
 * A feature card: its title, an optional "new" badge and its media.
 */
internal sealed class FeatureState(
    open val id: Int,
    open val deeplink: String,
    open val title: TextValue,
    open val badge: Badge?,
    open val placeholderMediaState: TemplateImageSource
) {
    /** Badge text (a string resource), text colour and background resources. */
    data class Badge(val text: Int, val textColor: Int, val background: Int)

    /**
     * Same shape as StaticFeature; only the type tells the view how to show mediaState. The
     * placeholder is the card's before media.
     */
    data class AnimatedFeature(
        override val id: Int,
        override val deeplink: String,
        override val title: TextValue,
        override val badge: Badge?,
        override val placeholderMediaState: TemplateImageSource,
        val mediaState: TemplateImageSource
    ) : FeatureState(id, deeplink, title, badge, placeholderMediaState)

    /**
     * mediaState holds the after media.
     */
    data class StaticFeature(
        override val id: Int,
        override val deeplink: String,
        override val title: TextValue,
        override val badge: Badge?,
        override val placeholderMediaState: TemplateImageSource,
        val mediaState: TemplateImageSource
    ) : FeatureState(id, deeplink, title, badge, placeholderMediaState)

    /**
     * The placeholder here is the preview media, not the before media; before and after both went
     * through the loader, before first.
     */
    data class BeforeAfterFeature(
        override val id: Int,
        override val deeplink: String,
        override val title: TextValue,
        override val badge: Badge?,
        override val placeholderMediaState: TemplateImageSource,
        val mediaStateBefore: TemplateImageSource,
        val mediaStateAfter: TemplateImageSource,
        val animationType: BeforeAfterAnimationType
    ) : FeatureState(id, deeplink, title, badge, placeholderMediaState)
}
