/*
 * Supplies per-deep-link icon and text-icon resource strings and decides which deep links count as
 * available tools. Both lookups return an empty string for a link absent from the maps.
 * isAvailable accepts a link only if it passes DeepLinkValidator and has non-empty entries in both
 * maps.
 */
package tools

import com.elvalia.deeplinklib.DeepLinks
import deeplink.DeepLinkValidator

class DeepLinkResources {
    /**
     * Only six links have non-empty values here: BACKGROUND, COLLAGE, FILTER, EDIT, BG_BLUR and
     * BG_MIXER; every other link maps to an empty string and so fails isAvailable.
     */
    private val iconResources = mapOf(
        DeepLinks.SPIRAL.deepLink to "",
        DeepLinks.POSTER.deepLink to "",
        DeepLinks.MAGIC.deepLink to "",
        DeepLinks.SKETCH.deepLink to "",
        DeepLinks.DRIP.deepLink to "",
        DeepLinks.DOUBLE_EXPOSURE.deepLink to "",
        DeepLinks.LIGHT_FX.deepLink to "",
        DeepLinks.MOTION.deepLink to "",
        DeepLinks.BACKGROUND.deepLink to "res://hpt_tools_icon_background",
        DeepLinks.COLLAGE.deepLink to "res://hpt_tools_icon_collage",
        DeepLinks.DUOTONE.deepLink to "",
        DeepLinks.POP_ART.deepLink to "",
        DeepLinks.STICKER.deepLink to "",
        DeepLinks.MIRROR.deepLink to "",
        DeepLinks.FILTER.deepLink to "res://hpt_tools_icon_filter",
        DeepLinks.EDIT.deepLink to "res://hpt_tools_icon_edit",
        DeepLinks.BG_BLUR.deepLink to "res://hpt_tools_icon_bg_blur",
        DeepLinks.BG_MIXER.deepLink to "res://hpt_tools_icon_bg_mixer",
    )

    /**
     * Holds the same six non-empty links as iconResources; a link must be non-empty in both maps
     * to be available.
     */
    private val textIcons = mapOf(
        DeepLinks.SPIRAL.deepLink to "",
        DeepLinks.POSTER.deepLink to "",
        DeepLinks.MAGIC.deepLink to "",
        DeepLinks.SKETCH.deepLink to "",
        DeepLinks.DRIP.deepLink to "",
        DeepLinks.DOUBLE_EXPOSURE.deepLink to "",
        DeepLinks.LIGHT_FX.deepLink to "",
        DeepLinks.MOTION.deepLink to "",
        DeepLinks.BACKGROUND.deepLink to "res://hpt_tools_icon_text_background",
        DeepLinks.COLLAGE.deepLink to "res://hpt_tools_icon_text_collage",
        DeepLinks.DUOTONE.deepLink to "",
        DeepLinks.POP_ART.deepLink to "",
        DeepLinks.STICKER.deepLink to "",
        DeepLinks.MIRROR.deepLink to "",
        DeepLinks.FILTER.deepLink to "res://hpt_tools_icon_text_filter",
        DeepLinks.EDIT.deepLink to "res://hpt_tools_icon_text_edit",
        DeepLinks.BG_BLUR.deepLink to "res://hpt_tools_icon_text_bg_blur",
        DeepLinks.BG_MIXER.deepLink to "res://hpt_tools_icon_text_bg_mixer",
    )

    fun getIcon(deeplink: String) = iconResources.getOrElse(deeplink) { "" }
    fun getTextIcon(deeplink: String) = textIcons.getOrElse(deeplink) { "" }
    /**
     * Example: FILTER is available only if the validator accepts it, while SPIRAL is rejected by
     * its empty text icon even when valid.
     */
    fun isAvailable(deeplink: String) = DeepLinkValidator.isValid(deeplink)
            && getTextIcon(deeplink).isNotEmpty()
            && getIcon(deeplink).isNotEmpty()
}
