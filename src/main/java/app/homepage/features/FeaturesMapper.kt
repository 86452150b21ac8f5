/*
 * Turns the features section of a homepage template's JSON into the HomePageTemplateFeature model,
 * filling gaps from FeaturesDefaults. Each JSON item is matched by kind and checked against the
 * defaults for its deep link. It is then either built into a tile with an optional new badge or
 * dropped, and the kept tiles stay in JSON order. The section title and its theme-dependent color
 * are built last.
 */
package app.homepage.features

import com.elvalia.homepagelib.DimenResources
import com.elvalia.homepagelib.DrawableResources
import com.elvalia.homepagelib.ModeColorRes
import com.elvalia.homepagelib.StringResources
import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateFeature
import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateTitle
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.FeaturesItemJsonData
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.FeaturesJsonData
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.TemplateTheme
import com.elvalia.homepagelib.template.internal.ui.common.BeforeAfterAnimationType

internal class FeaturesMapper(
    val featuresDefaults: FeaturesDefaults
) {

    /**
     * Items whose deep link lacks default content, and item kinds other than the three handled,
     * are left out rather than failing the whole mapping; an empty items list gives a section with
     * no tiles.
     */
    suspend fun mapFeatures(
        featuresJsonData: FeaturesJsonData,
        theme: TemplateTheme
    ): HomePageTemplateFeature {

        // mapNotNull drops every null branch result, so the output can be shorter than the input
        // but keeps the input order.
        val featureItems = featuresJsonData.items.mapNotNull {
            when (it) {
                is FeaturesItemJsonData.AnimatedImage -> {

                    // isNew is compared with true, so both false and a missing value mean no
                    // badge.
                    val badge = if (it.isNew == true) {
                        HomePageTemplateFeature.Badge(
                            text = StringResources.hpt_features_badge_new,
                            textColor = ModeColorRes.hpt_features_badge_text_color,
                            background = DrawableResources.hpt_features_badge_background
                        )
                    } else {
                        null
                    }

                    // The gate reads only the defaults: JSON image URIs are used for the tile but
                    // cannot make an unlisted deep link appear. With no URIs in the JSON, before
                    // and after both fall back to the same getMediaAfter value, so the two images
                    // are identical.
                    if (featuresDefaults.hasFeatureContent(it.deeplink)) {
                        HomePageTemplateFeature.Item.AnimatedImage(
                            deepLink = it.deeplink,
                            title = featuresDefaults.getFeatureText(it.deeplink),
                            badge = badge,
                            beforeMediaUrl = it.imageUri ?: featuresDefaults.getMediaAfter(it.deeplink),
                            afterMediaUrl = it.afterImageUri ?: featuresDefaults.getMediaAfter(it.deeplink),
                        )
                    } else {
                        null
                    }
                }
                is FeaturesItemJsonData.StaticImage -> {

                    val badge = if (it.isNew == true) {
                        HomePageTemplateFeature.Badge(
                            text = StringResources.hpt_features_badge_new,
                            textColor = ModeColorRes.hpt_features_badge_text_color,
                            background = DrawableResources.hpt_features_badge_background
                        )
                    } else {
                        null
                    }

                    if (featuresDefaults.hasFeatureContent(it.deeplink)) {
                        HomePageTemplateFeature.Item.StaticImage(
                            deepLink = it.deeplink,
                            title = featuresDefaults.getFeatureText(it.deeplink),
                            badge = badge,
                            beforeMediaUrl = it.imageUri ?: featuresDefaults.getMediaAfter(it.deeplink),
                            afterMediaUrl = it.afterImageUri ?: featuresDefaults.getMediaAfter(it.deeplink),
                        )
                    } else {
                        null
                    }
                }
                is FeaturesItemJsonData.BeforeAfter -> {

                    val badge = if (it.isNew == true) {
                        HomePageTemplateFeature.Badge(
                            text = StringResources.hpt_features_badge_new,
                            textColor = ModeColorRes.hpt_features_badge_text_color,
                            background = DrawableResources.hpt_features_badge_background
                        )
                    } else {
                        null
                    }

                    val defaultBeforeAfter = featuresDefaults.getBeforeAfter(it.deeplink)

                    // JSON URIs override the default before and after images one by one; for
                    // example, a JSON beforeUri with no afterUri pairs the JSON before image with
                    // the default after image.
                    val beforeMediaUrl = it.beforeUri ?: defaultBeforeAfter.before
                    val afterMediaUrl = it.afterUri ?: defaultBeforeAfter.after
                    // The preview image has no JSON override and always comes from the defaults.
                    val previewAfterMediaUrl = defaultBeforeAfter.previewAfter

                    if (featuresDefaults.hasBeforeAfterContent(it.deeplink)) {
                        // The animation is the BeforeAfterAnimationType whose key equals the JSON
                        // value; when none matches, FADE_IN_FADE_OUT is used.
                        HomePageTemplateFeature.Item.BeforeAfterImage(
                            deepLink = it.deeplink,
                            title = featuresDefaults.getFeatureText(it.deeplink),
                            badge = badge,
                            previewAfterMediaUrl = previewAfterMediaUrl,
                            beforeMediaUrl = beforeMediaUrl,
                            afterMediaUrl = afterMediaUrl,
                            animationType = BeforeAfterAnimationType.values()
                                .find { type ->
                                    type.key == it.animationType
                                } ?: BeforeAfterAnimationType.FADE_IN_FADE_OUT
                        )
                    } else {
                        null
                    }
                }
                else -> {
                    // Any other item kind is dropped.
                    null
                }
            }
        }

        // With no title object in the JSON, the title deep link becomes the literal "none" and the
        // text falls back to featuresDefaults.title; a title object without textUri also takes the
        // default text.
        return HomePageTemplateFeature(
            title = HomePageTemplateTitle(
                deepLink = featuresJsonData.title?.deeplink ?: "none",
                titleText = featuresJsonData.title?.textUri ?: featuresDefaults.title,
                titleTextColor = getTitleTextColor(theme),
                titleTextSize = DimenResources.hpt_features_title_text_size
            ),
            features = featureItems
        )
    }

    /**
     * LIGHT picks the _light color variant and DARK the plain one. The when has no else, so it
     * compiles only while these two branches cover every TemplateTheme value, and a new theme
     * needs a branch here.
     */
    fun getTitleTextColor(theme: TemplateTheme): Int {
        return when (theme) {
            TemplateTheme.LIGHT -> ModeColorRes.hpt_features_title_text_color_light
            TemplateTheme.DARK -> ModeColorRes.hpt_features_title_text_color
        }
    }
}
