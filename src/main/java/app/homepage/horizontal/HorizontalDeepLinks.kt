/*
 * Holds fixed resource tables for the homepage horizontal section, keyed by deep-link strings: a
 * section title, per-feature item titles, after images and before/after image sets. Lookups return
 * empty strings, or a link set with all fields empty, when a deep link has no entry. The two
 * support checks combine a deep-link validator with those lookups, so a feature shows only if it
 * passes validation and has non-empty resources. The same sixteen deep links key every table, so
 * for those links support depends on the validator alone.
 */
package app.homepage.horizontal

import com.elvalia.deeplinklib.DeepLinks
import media.BeforeAfterLinks
import deeplink.DeepLinkValidator

/**
 * Only read-only maps and lookups, with no other state, so one instance can serve every mapper
 * call.
 */
class HorizontalDeepLinks {
    /**
     * Default header text resource, which the template mapper uses when the JSON gives no title
     * text URI.
     */
    val titleLink = "res://hpt_horizontals_title"

    /**
     * Item title resource per deep link; isHorizontalSupported requires an entry here, and the
     * template mapper always takes item titles from this table, never from the JSON.
     */
    val horizontalTitles = mapOf(
        DeepLinks.SPIRAL.deepLink to "res://hpt_horizontals_spiral_text",
        DeepLinks.POSTER.deepLink to "res://hpt_horizontals_poster_text",
        DeepLinks.MAGIC.deepLink to "res://hpt_horizontals_magic_text",
        DeepLinks.SKETCH.deepLink to "res://hpt_horizontals_sketch_text",
        DeepLinks.DRIP.deepLink to "res://hpt_horizontals_drip_text",
        DeepLinks.DOUBLE_EXPOSURE.deepLink to "res://hpt_horizontals_double_exposure_text",
        DeepLinks.LIGHT_FX.deepLink to "res://hpt_horizontals_light_fx_text",
        DeepLinks.MOTION.deepLink to "res://hpt_horizontals_motion_text",
        DeepLinks.BACKGROUND.deepLink to "res://hpt_horizontals_background_text",
        DeepLinks.DUOTONE.deepLink to "res://hpt_horizontals_duotone_text",
        DeepLinks.FILTER.deepLink to "res://hpt_horizontals_filter_text",
        DeepLinks.MIRROR.deepLink to "res://hpt_horizontals_mirror_text",
        DeepLinks.POP_ART.deepLink to "res://hpt_horizontals_popart_text",
        DeepLinks.STICKER.deepLink to "res://hpt_horizontals_sticker_text",
        DeepLinks.COLLAGE.deepLink to "res://hpt_horizontals_collage_text",
        DeepLinks.SCRAP_BOOK.deepLink to "res://hpt_horizontals_scrapbook_text"
    )

    /**
     * After-image resource per deep link; for animated and static items it is also the fallback
     * for both the before and the after URI when the JSON leaves them out.
     */
    val afterLinks = mapOf(
        DeepLinks.SPIRAL.deepLink to "res://hpt_media_spiral_after",
        DeepLinks.POSTER.deepLink to "res://hpt_media_poster_after",
        DeepLinks.MAGIC.deepLink to "res://hpt_media_magic_after",
        DeepLinks.SKETCH.deepLink to "res://hpt_media_sketch_after",
        DeepLinks.DRIP.deepLink to "res://hpt_media_drip_after",
        DeepLinks.DOUBLE_EXPOSURE.deepLink to "res://hpt_media_2x_after",
        DeepLinks.LIGHT_FX.deepLink to "res://hpt_media_light_fx_after",
        DeepLinks.MOTION.deepLink to "res://hpt_media_motion_after",
        DeepLinks.BACKGROUND.deepLink to "res://hpt_media_background_after",
        DeepLinks.DUOTONE.deepLink to "res://hpt_media_duotone_after",
        DeepLinks.FILTER.deepLink to "res://hpt_media_filter_after",
        DeepLinks.MIRROR.deepLink to "res://hpt_media_mirror_after",
        DeepLinks.POP_ART.deepLink to "res://hpt_media_popart_after",
        DeepLinks.STICKER.deepLink to "res://hpt_media_sticker_after",
        DeepLinks.COLLAGE.deepLink to "res://hpt_media_collage_after",
        DeepLinks.SCRAP_BOOK.deepLink to "res://hpt_media_scrapbook_after"
    )

    /**
     * Every entry's previewAfter equals its after link. The mapper takes the preview only from
     * this table, so it cannot come from the JSON.
     */
    val beforeAfterItems = mapOf(
        DeepLinks.SPIRAL.deepLink to BeforeAfterLinks(
            before = "res://hpt_media_spiral_before",
            after = "res://hpt_media_spiral_after",
            previewAfter = "res://hpt_media_spiral_after",
        ),
        DeepLinks.POSTER.deepLink to BeforeAfterLinks(
            before = "res://hpt_media_poster_before",
            after = "res://hpt_media_poster_after",
            previewAfter = "res://hpt_media_poster_after",
        ),
        DeepLinks.MAGIC.deepLink to BeforeAfterLinks(
            before = "res://hpt_media_magic_before",
            after = "res://hpt_media_magic_after",
            previewAfter = "res://hpt_media_magic_after",
        ),
        DeepLinks.SKETCH.deepLink to BeforeAfterLinks(
            before = "res://hpt_media_sketch_before",
            after = "res://hpt_media_sketch_after",
            previewAfter = "res://hpt_media_sketch_after",
        ),
        DeepLinks.DRIP.deepLink to BeforeAfterLinks(
            before = "res://hpt_media_drip_before",
            after = "res://hpt_media_drip_after",
            previewAfter = "res://hpt_media_drip_after",
        ),
        DeepLinks.DOUBLE_EXPOSURE.deepLink to BeforeAfterLinks(
            before = "res://hpt_media_2x_before",
            after = "res://hpt_media_2x_after",
            previewAfter = "res://hpt_media_2x_after",
        ),
        DeepLinks.LIGHT_FX.deepLink to BeforeAfterLinks(
            before = "res://hpt_media_light_fx_before",
            after = "res://hpt_media_light_fx_after",
            previewAfter = "res://hpt_media_light_fx_after",
        ),
        DeepLinks.MOTION.deepLink to BeforeAfterLinks(
            before = "res://hpt_media_motion_before",
            after = "res://hpt_media_motion_after",
            previewAfter = "res://hpt_media_motion_after",
        ),
        DeepLinks.BACKGROUND.deepLink to BeforeAfterLinks(
            before = "res://hpt_media_background_before",
            after = "res://hpt_media_background_after",
            previewAfter = "res://hpt_media_background_after",
        ),
        DeepLinks.DUOTONE.deepLink to BeforeAfterLinks(
            before = "res://hpt_media_duotone_before",
            after = "res://hpt_media_duotone_after",
            previewAfter = "res://hpt_media_duotone_after",
        ),
        DeepLinks.FILTER.deepLink to BeforeAfterLinks(
            before = "res://hpt_media_filter_before",
            after = "res://hpt_media_filter_after",
            previewAfter = "res://hpt_media_filter_after",
        ),
        DeepLinks.MIRROR.deepLink to BeforeAfterLinks(
            before = "res://hpt_media_mirror_before",
            after = "res://hpt_media_mirror_after",
            previewAfter = "res://hpt_media_mirror_after",
        ),
        DeepLinks.POP_ART.deepLink to BeforeAfterLinks(
            before = "res://hpt_media_popart_before",
            after = "res://hpt_media_popart_after",
            previewAfter = "res://hpt_media_popart_after",
        ),
        DeepLinks.STICKER.deepLink to BeforeAfterLinks(
            before = "res://hpt_media_sticker_before",
            after = "res://hpt_media_sticker_after",
            previewAfter = "res://hpt_media_sticker_after",
        ),
        DeepLinks.COLLAGE.deepLink to BeforeAfterLinks(
            before = "res://hpt_media_collage_before",
            after = "res://hpt_media_collage_after",
            previewAfter = "res://hpt_media_collage_after",
        ),
        DeepLinks.SCRAP_BOOK.deepLink to BeforeAfterLinks(
            before = "res://hpt_media_scrapbook_after",
            after = "res://hpt_media_scrapbook_after",
            previewAfter = "res://hpt_media_scrapbook_after",
        )
    )

    /**
     * Returns the mapped after link, or an empty string for an unknown deep link, which
     * isHorizontalSupported reads as unsupported.
     */
    fun getAfterLink(deeplink: String) = afterLinks[deeplink] ?: ""

    /**
     * Never returns null: an unknown deep link gets a link set with all three fields empty, which
     * isBeforeAfterSupported then rejects.
     */
    fun getBeforeAfterItem(deeplink: String) = beforeAfterItems[deeplink] ?: BeforeAfterLinks("", "", "")

    /**
     * Empty for an unknown deep link, in the same way as getAfterLink.
     */
    fun getTitleText(deeplink: String) = horizontalTitles[deeplink] ?: ""

    /**
     * The validator runs first and && short-circuits, so the maps are read only for valid links;
     * for example, a valid link missing from afterLinks gives an empty after link and returns
     * false.
     */
    fun isHorizontalSupported(deeplink: String) = DeepLinkValidator.isValid(deeplink) && getAfterLink(deeplink).isNotEmpty() && getTitleText(deeplink).isNotEmpty()

    fun isBeforeAfterSupported(deeplink: String): Boolean {
        val item = getBeforeAfterItem(deeplink)
        // All three fields must be non-empty, so a set with any empty field, including the
        // fallback set, is unsupported.
        return DeepLinkValidator.isValid(deeplink) && item.before.isNotEmpty() && item.after.isNotEmpty() && item.previewAfter.isNotEmpty()
    }
}
