/*
 * Supplies fallback texts and image references for carousel entries, looked up by deep link
 * string. Only the spiral deep link has entries, so any other link gets empty strings or an empty
 * BeforeAfterLinks. The completeness checks combine DeepLinkValidator with non-empty lookups, and
 * CarouselMapper uses them to decide whether an item is kept.
 */
package carousel

import media.BeforeAfterLinks
import com.elvalia.deeplinklib.DeepLinks
import deeplink.DeepLinkValidator

class CarouselDefaults {

    val placeholder = "res://hpt_media_placeholder"
    val crossPromoCta = "res://hpt_carousel_cross_promo_text_cta"

    /**
     * Each spiral map holds exactly one entry keyed by DeepLinks.SPIRAL.deepLink, so a lookup with
     * any other string misses and the getters below turn that miss into "".
     */
    private val spiralTitles = mapOf(
        DeepLinks.SPIRAL.deepLink to "res://hpt_carousel_spiral_text_title",
    )

    private val spiralSubtitles = mapOf(
        DeepLinks.SPIRAL.deepLink to "res://hpt_carousel_spiral_text_subtitle",
    )

    private val spiralCtas = mapOf(
        DeepLinks.SPIRAL.deepLink to "res://hpt_carousel_spiral_text_cta",
    )

    private val spiralStaticImages = mapOf(
        DeepLinks.SPIRAL.deepLink to "res://hpt_carousel_static_spiral",
    )

    /**
     * All three links of the single static item point at the same resource.
     */
    private val spiralStaticItems = mapOf(
        DeepLinks.SPIRAL.deepLink to BeforeAfterLinks(
            "res://hpt_carousel_static_spiral",
            "res://hpt_carousel_static_spiral",
            "res://hpt_carousel_static_spiral"
        )
    )

    fun getSpiralStaticItem(deeplink: String): BeforeAfterLinks {
        // An unknown link yields three empty strings, which hasCompleteStaticItem then rejects.
        return spiralStaticItems[deeplink] ?: BeforeAfterLinks("", "", "")
    }

    fun getCrossPromoCta(deeplink: String) = crossPromoCta

    fun getPlaceholder(deeplink: String) = placeholder

    fun getSpiralCta(deeplink: String) = spiralCtas[deeplink] ?: ""

    fun getSpiralStaticImage(deeplink: String) = spiralStaticImages[deeplink] ?: ""

    fun getSpiralSubtitle(deeplink: String) = spiralSubtitles[deeplink] ?: ""

    fun getSpiralTitle(deeplink: String) = spiralTitles[deeplink] ?: ""

    /**
     * True only when the link validates and all four spiral lookups are non-empty; an unknown link
     * that passes DeepLinkValidator still fails, because getSpiralTitle returns "" for it.
     */
    fun isSpiralComplete(deeplink: String): Boolean {
        return DeepLinkValidator.isValid(deeplink) &&
                getSpiralTitle(deeplink).isNotEmpty() &&
                getSpiralSubtitle(deeplink).isNotEmpty() &&
                getSpiralCta(deeplink).isNotEmpty() &&
                getSpiralStaticImage(deeplink).isNotEmpty()
    }

    /**
     * Only a prefix test, with no DeepLinkValidator check.
     */
    fun isCrossPromo(deeplink: String) =
        deeplink.startsWith("https://crosspromo.example/cross_promo")

    /**
     * Checks only the three image links, not the spiral texts.
     */
    fun hasCompleteStaticItem(deeplink: String): Boolean {
        val staticItem = getSpiralStaticItem(deeplink)
        return DeepLinkValidator.isValid(deeplink) &&
                staticItem.previewAfter.isNotEmpty() &&
                staticItem.before.isNotEmpty() &&
                staticItem.after.isNotEmpty()
    }

    fun getEmptyText(deeplink: String) = ""
}
