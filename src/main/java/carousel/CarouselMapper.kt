/*
 * Turns parsed carousel JSON items into the home page template carousel and drops any item whose
 * deep link fails its gate check in CarouselDefaults. map walks the input list once and picks a
 * builder for each item subtype. It fills missing URLs and all texts from the defaults, and it
 * appends only non-null results, so the output keeps the input order. The style dimensions are
 * read from appContext resources at the end. The theme only changes the cross-promo text colors,
 * through the three private color helpers.
 */
package carousel

import android.content.Context
import com.elvalia.homepagelib.DimensionResources
import com.elvalia.homepagelib.DrawableResources
import com.elvalia.homepagelib.ModeColorRes
import com.elvalia.homepagelib.template.HomePageTemplate
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.CarouselItemJsonData
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.TemplateTheme
import com.elvalia.homepagelib.template.internal.ui.common.BeforeAfterAnimationType

/**
 * appContext is used only to read dimension sizes; defaults supplies both the fallback values and
 * the keep-or-drop checks.
 */
internal class CarouselMapper(
    private val appContext: Context,
    private val defaults: CarouselDefaults
) {

    /**
     * Returns null only for a null list; an empty list, or one whose items are all rejected, still
     * yields a carousel with an empty carouselList.
     */
    suspend fun map(
        carousel: List<CarouselItemJsonData>?,
        theme: TemplateTheme
    ): HomePageTemplate.HomePageTemplateCarousel? {
        if (carousel == null) return null

        val resultList = mutableListOf<HomePageTemplate.HomePageTemplateCarousel.Item>()
        // Every item becomes either a template item or null; subtypes not matched below fall to
        // the else branch and are skipped.
        carousel.forEach { item: CarouselItemJsonData ->
            val resultItem: HomePageTemplate.HomePageTemplateCarousel.Item? =
                when (item) {
                    is CarouselItemJsonData.StaticMedia -> {
                        // With the shown defaults, only DeepLinks.SPIRAL.deepLink can pass this
                        // check, and only if DeepLinkValidator accepts it.
                        if (defaults.isSpiralComplete(item.deeplink())) {
                            // A carouselUrl or thumbUrl given in the JSON wins; a null one falls
                            // back to the spiral static image, which the check above has already
                            // shown to be non-empty. Title, subtitle and cta always come from the
                            // defaults, never from the JSON.
                            HomePageTemplate.HomePageTemplateCarousel.Item.StaticMedia(
                                deeplink = item.deeplink(),
                                carouselUrl = item.carouselUrl()
                                    ?: defaults.getSpiralStaticImage(item.deeplink()),
                                thumbUrl = item.thumbUrl()
                                    ?: defaults.getSpiralStaticImage(item.deeplink()),
                                title = defaults.getSpiralTitle(item.deeplink()),
                                subtitle = defaults.getSpiralSubtitle(item.deeplink()),
                                cta = defaults.getSpiralCta(item.deeplink()),
                                titleColorId = ModeColorRes.hpt_carousel_static_image_title_color,
                                titleSizeId = DimensionResources.hpt_carousel_static_image_title_text_size,
                                subtitleColorId = ModeColorRes.hpt_carousel_static_image_subtitle_color,
                                subtitleSizeId = DimensionResources.hpt_carousel_static_image_subtitle_text_size,
                                ctaTextColorId = ModeColorRes.hpt_carousel_static_image_cta_text_color,
                                ctaTextSizeId = DimensionResources.hpt_carousel_static_image_cta_text_size,
                                ctaBackgroundId = DrawableResources.hpt_carousel_static_image_cta_background,
                            )
                        } else {
                            null
                        }
                    }
                    is CarouselItemJsonData.AnimatedMedia -> {
                        // Same gate and fallbacks as static media, including the static image
                        // fallback for URLs; only the animated-image style resource ids differ.
                        if (defaults.isSpiralComplete(item.deeplink())) {
                            HomePageTemplate.HomePageTemplateCarousel.Item.AnimatedMedia(
                                deeplink = item.deeplink(),
                                carouselUrl = item.carouselUrl()
                                    ?: defaults.getSpiralStaticImage(item.deeplink()),
                                thumbUrl = item.thumbUrl()
                                    ?: defaults.getSpiralStaticImage(item.deeplink()),
                                title = defaults.getSpiralTitle(item.deeplink()),
                                subtitle = defaults.getSpiralSubtitle(item.deeplink()),
                                cta = defaults.getSpiralCta(item.deeplink()),
                                titleColorId = ModeColorRes.hpt_carousel_animated_image_title_color,
                                titleSizeId = DimensionResources.hpt_carousel_animated_image_title_text_size,
                                subtitleColorId = ModeColorRes.hpt_carousel_animated_image_subtitle_color,
                                subtitleSizeId = DimensionResources.hpt_carousel_animated_image_subtitle_text_size,
                                ctaTextColorId = ModeColorRes.hpt_carousel_animated_image_cta_text_color,
                                ctaTextSizeId = DimensionResources.hpt_carousel_animated_image_cta_text_size,
                                ctaBackgroundId = DrawableResources.hpt_carousel_animated_image_cta_background,
                            )
                        } else {
                            null
                        }
                    }
                    is CarouselItemJsonData.NativeAd -> {
                        // Native ads skip every check, so each one is kept and carries only its ad
                        // unit.
                        HomePageTemplate.HomePageTemplateCarousel.Item.NativeAd(
                            adUnit = item.adUnit()
                        )
                    }
                    is CarouselItemJsonData.BeforeAfter -> {
                        // The fallbacks are computed before the check: firstUrl falls back to
                        // previewAfter, secondUrl to before and thirdUrl to after, each used only
                        // when the JSON value is null.
                        val staticItem = defaults.getSpiralStaticItem(item.deeplink())
                        val firstUrl = item.firstUrl() ?: staticItem.previewAfter
                        val secondUrl = item.secondUrl() ?: staticItem.before
                        val thirdUrl = item.thirdUrl() ?: staticItem.after

                        // The check looks only at the defaults, not at the JSON URLs. For example,
                        // an unknown link with all three URLs set in the JSON still gets three
                        // empty default links, so hasCompleteStaticItem is false and the item is
                        // dropped.
                        if (defaults.hasCompleteStaticItem(item.deeplink())) {
                            // The animation type is the first BeforeAfterAnimationType whose key
                            // equals the JSON value; any value that matches no key becomes
                            // FADE_IN_FADE_OUT. The texts are not part of the check above, so they
                            // are whatever the spiral lookups return for this link.
                            HomePageTemplate.HomePageTemplateCarousel.Item.BeforeAfterMedia(
                                deeplink = item.deeplink(),
                                firstUrl = firstUrl,
                                secondUrl = secondUrl,
                                thirdUrl = thirdUrl,
                                animationType = BeforeAfterAnimationType.values()
                                    .firstOrNull { it.key == item.animationType() }
                                    ?: BeforeAfterAnimationType.FADE_IN_FADE_OUT,
                                title = defaults.getSpiralTitle(item.deeplink()),
                                subtitle = defaults.getSpiralSubtitle(item.deeplink()),
                                cta = defaults.getSpiralCta(item.deeplink()),
                                titleColorId = ModeColorRes.hpt_carousel_animated_image_title_color,
                                titleSizeId = DimensionResources.hpt_carousel_animated_image_title_text_size,
                                subtitleColorId = ModeColorRes.hpt_carousel_animated_image_subtitle_color,
                                subtitleSizeId = DimensionResources.hpt_carousel_animated_image_subtitle_text_size,
                                ctaTextColorId = ModeColorRes.hpt_carousel_animated_image_cta_text_color,
                                ctaTextSizeId = DimensionResources.hpt_carousel_animated_image_cta_text_size,
                                ctaBackgroundId = DrawableResources.hpt_carousel_animated_image_cta_background,
                            )
                        } else {
                            null
                        }
                    }
                    is CarouselItemJsonData.CrossPromo -> {
                        // The only check here is the URL prefix test. Because the spiral text maps
                        // are keyed by the spiral link, a link that passes this test gets "" from
                        // the title and subtitle lookups.
                        if (defaults.isCrossPromo(item.deeplink())) {
                            // A missing carouselUrl becomes "" through getEmptyText, and a missing
                            // thumbUrl becomes the placeholder. The cta is always the fixed
                            // crossPromoCta, and the three text colors follow the theme.
                            HomePageTemplate.HomePageTemplateCarousel.Item.CrossPromo(
                                deeplink = item.deeplink(),
                                carouselUrl = item.carouselUrl() ?: defaults.getEmptyText(item.deeplink()),
                                thumbUrl = item.thumbUrl() ?: defaults.getPlaceholder(item.deeplink()),
                                title = defaults.getSpiralTitle(item.deeplink()),
                                subtitle = defaults.getSpiralSubtitle(item.deeplink()),
                                cta = defaults.getCrossPromoCta(item.deeplink()),
                                titleColorId = getAnimatedTitleColor(
                                    theme = theme,
                                ),
                                titleSizeId = DimensionResources.hpt_carousel_animated_image_title_text_size,
                                subtitleColorId = getAnimatedSubtitleColor(
                                    theme = theme,
                                ),
                                subtitleSizeId = DimensionResources.hpt_carousel_animated_image_subtitle_text_size,
                                ctaTextColorId = getAnimatedCtaTextColor(
                                    theme = theme,
                                ),
                                ctaTextSizeId = DimensionResources.hpt_carousel_animated_image_cta_text_size,
                                ctaBackgroundId = DrawableResources.hpt_carousel_animated_image_cta_background,
                            )
                        } else {
                            null
                        }
                    }
                    else -> null
                }

            // Dropping nulls here is what removes the items rejected above.
            if (resultItem != null) {
                resultList.add(resultItem)
            }
        }

        // Both sizes are read on every call with getDimensionPixelSize, which converts the
        // dimension to a whole number of pixels.
        return HomePageTemplate.HomePageTemplateCarousel(
            carouselList = resultList,
            style = HomePageTemplate.HomePageTemplateCarousel.Style(
                height = appContext.resources.getDimensionPixelSize(
                    DimensionResources.hpt_carousel_height
                ),
                indicatorSize = appContext.resources.getDimensionPixelSize(
                    DimensionResources.hpt_carousel_indicator_size
                ),
            )
        )
    }

    /**
     * LIGHT picks the _light variant; DARK reuses the color id that animated media uses. The when
     * has no else branch, so adding a TemplateTheme value breaks compilation until every helper
     * handles it.
     */
    private fun getAnimatedTitleColor(theme: TemplateTheme): Int {
        return when (theme) {
            TemplateTheme.LIGHT -> {
                ModeColorRes.hpt_carousel_animated_image_title_color_light
            }
            TemplateTheme.DARK -> {
                ModeColorRes.hpt_carousel_animated_image_title_color
            }
        }
    }

    /**
     * Same theme split as the title color, for the subtitle.
     */
    private fun getAnimatedSubtitleColor(theme: TemplateTheme): Int {
        return when (theme) {
            TemplateTheme.LIGHT -> {
                ModeColorRes.hpt_carousel_animated_image_subtitle_color_light
            }
            TemplateTheme.DARK -> {
                ModeColorRes.hpt_carousel_animated_image_subtitle_color
            }
        }
    }

    /**
     * Same theme split as the title color, for the cta text.
     */
    private fun getAnimatedCtaTextColor(theme: TemplateTheme): Int {
        return when (theme) {
            TemplateTheme.LIGHT -> {
                ModeColorRes.hpt_carousel_animated_image_cta_text_color_light
            }
            TemplateTheme.DARK -> {
                ModeColorRes.hpt_carousel_animated_image_cta_text_color
            }
        }
    }
}
