/*
 * Turns a template's horizontal row into a HorizontalState by resolving each card's title,
 * colours, badge and images, then handing the media to the loader that matches the card's kind.
 * Each card's id is its index in the template list, taken before any card is dropped, so ids can
 * have gaps. For example, with three cards where the second has no before image, the ids are 0 and
 * 2. The row height is copied as given from the template style.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals

import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateHorizontal
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.loader.HorizontalStateAnimatedMediaItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.loader.HorizontalStateBeforeAfterMediaItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.loader.HorizontalStateStaticMediaItemContentLoader
import resolver.ImageSourceResolver
import resolver.TextResolver
import resolver.TextValue
import resolver.ColorResolver

/**
 * Builds the horizontals row. The before media is the card's first image and the placeholder; a
 * before/after card shows its preview first. A card whose media resolves to nothing is left out,
 * and so is a row left without cards.
 */
internal class HorizontalStateLoader(
    private val colorResolver: ColorResolver,
    private val staticMediaLoader: HorizontalStateStaticMediaItemContentLoader,
    private val animatedMediaLoader: HorizontalStateAnimatedMediaItemContentLoader,
    private val beforeAfterMediaLoader: HorizontalStateBeforeAfterMediaItemContentLoader,
    private val imageSourceResolver: ImageSourceResolver,
    private val textResolver: TextResolver
) {

    suspend fun load(horizontal: HomePageTemplateHorizontal?): HorizontalState? {
        horizontal ?: return null
        val items = horizontal.items.mapIndexedNotNull { id, item ->
            val text = textResolver.resolve(item.titleText) ?: TextValue.PlainText("")
            // The colour values are resource ids. When a template colour does not resolve, the
            // background and label fall back to black and the text falls back to white.
            val background = colorResolver.resolve(item.itemBackground, android.R.color.black)
            val labelBackground = colorResolver.resolve(item.titleBackground, android.R.color.black)
            val textColor = colorResolver.resolve(item.titleTextColor, android.R.color.white)
            val badge = item.badge?.let {
                // The badge text is looked up now as a CharSequence, while its colours stay
                // resource ids for the view to resolve.
                HorizontalState.Badge(textResolver.getText(it.textResId), it.textColorResId, it.backgroundResId)
            }
            // Both images must resolve. The labelled return leaves only this lambda, so it drops
            // just this card while the remaining cards are still built.
            val before = imageSourceResolver.resolve(item.beforeUri) ?: return@mapIndexedNotNull null
            val after = imageSourceResolver.resolve(item.afterUri) ?: return@mapIndexedNotNull null
            // The `when` covers each template card kind, and its result is the lambda's value. For
            // before/after cards, a preview that is missing or does not resolve makes the after
            // image the first thing shown.
            when (item) {
                is HomePageTemplateHorizontal.Item.StaticImage -> HorizontalState.Item.StaticImage(
                    id, item.deepLink, background, labelBackground, textColor, text, badge,
                    placeholderMediaState = before,
                    cardMediaState = before,
                    imageMediaState = staticMediaLoader.load(after)
                )
                is HomePageTemplateHorizontal.Item.AnimatedImage -> HorizontalState.Item.AnimatedImage(
                    id, item.deepLink, background, labelBackground, textColor, text, badge,
                    placeholderMediaState = before,
                    cardMediaState = before,
                    imageMediaState = animatedMediaLoader.load(after)
                )
                is HomePageTemplateHorizontal.Item.BeforeAfterImage -> HorizontalState.Item.BeforeAfterImage(
                    id, item.deepLink, background, labelBackground, textColor, text, badge,
                    placeholderMediaState = imageSourceResolver.resolve(item.previewUri) ?: after,
                    beforeImageMediaState = beforeAfterMediaLoader.load(before),
                    afterImageMediaState = beforeAfterMediaLoader.load(after),
                    animationType = item.animationType
                )
            }
        }
        // Null here covers both an empty template list and a list where every card was dropped.
        return if (items.isEmpty()) null else HorizontalState(items, horizontal.style.height)
    }
}
