/*
 * Turns the template's features into feature cards in template order. For each item it first
 * resolves the title and badge, then the media links; a link that resolves to nothing drops the
 * card through the labelled return. Only the media shown after the placeholder pass through the
 * loader of their kind, one after another, while placeholders are kept as resolved.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.features

import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateFeature
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.loader.FeatureStateAnimatedImageContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.loader.FeatureStateBeforeAfterImageContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.loader.FeatureStateStaticImageContentLoader
import resolver.ImageSourceResolver
import resolver.TextResolver
import resolver.TextValue
import resolver.ColorResolver

/**
 * Builds the feature cards. The before media is the placeholder of animated and static cards; a
 * before/after card shows its preview first. A card whose media resolves to nothing is left out.
 */
internal class FeatureStateLoader(
    private val colorResolver: ColorResolver,
    private val animatedImageLoader: FeatureStateAnimatedImageContentLoader,
    private val staticImageLoader: FeatureStateStaticImageContentLoader,
    private val beforeAfterImageLoader: FeatureStateBeforeAfterImageContentLoader,
    private val imageSourceResolver: ImageSourceResolver,
    private val textResolver: TextResolver
) {

    /**
     * Ids are positions in the template list, so a dropped card leaves a gap; an empty feature
     * list gives an empty list, never null.
     */
    suspend fun load(feature: HomePageTemplateFeature): List<FeatureState> =
        feature.features.mapIndexedNotNull { id, item ->
            val title = textResolver.resolve(item.title) ?: TextValue.PlainText("")
            // Only the badge text colour goes through the colour resolver; the text and background
            // stay as given. No badge in the template means no badge on the card.
            val badge = item.badge?.let {
                FeatureState.Badge(it.text, colorResolver.resolve(it.textColor, android.R.color.white), it.background)
            }
            when (item) {
                is HomePageTemplateFeature.Item.AnimatedImage -> {
                    // Before is resolved first, so a card with a missing before link is dropped
                    // without looking at the after link.
                    val before = imageSourceResolver.resolve(item.beforeMediaUrl) ?: return@mapIndexedNotNull null
                    val after = imageSourceResolver.resolve(item.afterMediaUrl) ?: return@mapIndexedNotNull null
                    FeatureState.AnimatedFeature(id, item.deepLink, title, badge, before, animatedImageLoader.load(after))
                }
                is HomePageTemplateFeature.Item.StaticImage -> {
                    val before = imageSourceResolver.resolve(item.beforeMediaUrl) ?: return@mapIndexedNotNull null
                    val after = imageSourceResolver.resolve(item.afterMediaUrl) ?: return@mapIndexedNotNull null
                    FeatureState.StaticFeature(id, item.deepLink, title, badge, before, staticImageLoader.load(after))
                }
                is HomePageTemplateFeature.Item.BeforeAfterImage -> {
                    // The order is preview, before, after; the first missing link drops the card.
                    val preview = imageSourceResolver.resolve(item.previewAfterMediaUrl) ?: return@mapIndexedNotNull null
                    val before = imageSourceResolver.resolve(item.beforeMediaUrl) ?: return@mapIndexedNotNull null
                    val after = imageSourceResolver.resolve(item.afterMediaUrl) ?: return@mapIndexedNotNull null
                    FeatureState.BeforeAfterFeature(
                        id, item.deepLink, title, badge, preview,
                        beforeAfterImageLoader.load(before), beforeAfterImageLoader.load(after), item.animationType
                    )
                }
            }
        }
}
