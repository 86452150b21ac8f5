/*
 * Holds the built-in caption and image references for homepage feature tiles, keyed by each
 * feature's deep-link string, and decides whether a deep link has enough of them to be shown. The
 * three maps share the same 23 keys. For a missing key, the getters return empty strings instead
 * of null, and the two content checks treat an empty string as absent. This lets callers look up
 * values and test them without null handling. FeaturesMapper uses the checks to decide which JSON
 * items are kept and the getters to fill in whatever the JSON leaves out.
 */
package app.homepage.features

import com.elvalia.deeplinklib.DeepLinks
import media.BeforeAfterLinks
import deeplink.DeepLinkValidator

/**
 * Every field is a val set at construction and every map is a read-only Map, so the lookups below
 * have no side effects.
 */
class FeaturesDefaults {

    val title = "res://hpt_features_title"

    val featureTexts: Map<String, String> = mapOf(
        DeepLinks.SPIRAL.deepLink to "res://hpt_feature_spiral_text", // Spiral
        DeepLinks.POSTER.deepLink to "res://hpt_feature_poster_text", // Poster
        DeepLinks.MAGIC.deepLink to "res://hpt_feature_magic_text", // Magic
        DeepLinks.SKETCH.deepLink to "res://hpt_feature_sketch_text", // Sketch
        DeepLinks.DRIP.deepLink to "res://hpt_feature_drip_text", // Drip
        DeepLinks.DOUBLE_EXPOSURE.deepLink to "res://hpt_feature_double_exposure_text", // Double Exposure
        DeepLinks.LIGHT_FX.deepLink to "res://hpt_feature_light_fx_text", // Light FX
        DeepLinks.MOTION.deepLink to "res://hpt_feature_motion_text", // Motion
        DeepLinks.BACKGROUND.deepLink to "res://hpt_feature_background_text", // Background
        DeepLinks.DUOTONE.deepLink to "res://hpt_feature_duotone_text", // Duotone
        DeepLinks.FILTER.deepLink to "res://hpt_feature_filter_text", // Filter
        DeepLinks.MIRROR.deepLink to "res://hpt_feature_mirror_text", // Mirror
        DeepLinks.POP_ART.deepLink to "res://hpt_feature_popart_text", // POP ART
        DeepLinks.STICKER.deepLink to "res://hpt_feature_sticker_text", // Sticker
        DeepLinks.COLLAGE.deepLink to "res://hpt_feature_collage_text", // Collage
        DeepLinks.SCRAP_BOOK.deepLink to "res://hpt_feature_scrapbook_text", // Scrap Book
        DeepLinks.CARTOON_DEFAULT.deepLink to "res://hpt_feature_cartoon_default_text", // Cartoon Default
        DeepLinks.CARTOON_ANIMAL.deepLink to "res://hpt_feature_cartoon_animal_text", // Cartoon Animal
        DeepLinks.CARTOON_CARICATURE.deepLink to "res://hpt_feature_cartoon_caricature_text", // Cartoon Caricature
        DeepLinks.CARTOON_PROFILE_PIC.deepLink to "res://hpt_feature_cartoon_profile_pic_text", // Cartoon Profile Pic
        DeepLinks.BODY_EDITOR.deepLink to "res://hpt_feature_body_editor_text", // Body Editor
        DeepLinks.REMOVE_OBJECT.deepLink to "res://hpt_feature_remove_object_text", // Remove object
        DeepLinks.FACE_EDITOR.deepLink to "res://hpt_feature_face_editor_text" // Face editor
    )

    /**
     * Maps a feature deep link to the single image reference that animated and static tiles use
     * when the JSON gives no image of its own; FeaturesMapper uses it for both the before and
     * after URLs. Every value equals the after field of the same key in beforeAfters, so changing
     * a feature's result image means editing both maps.
     */
    val mediaAfters: Map<String, String> = mapOf(
        DeepLinks.SPIRAL.deepLink to "res://hpt_media_spiral_after", // Spiral
        DeepLinks.POSTER.deepLink to "res://hpt_media_poster_after", // Poster
        DeepLinks.MAGIC.deepLink to "res://hpt_media_magic_after", // Magic
        DeepLinks.SKETCH.deepLink to "res://hpt_media_sketch_after", // Sketch
        DeepLinks.DRIP.deepLink to "res://hpt_media_drip_after", // Drip
        DeepLinks.DOUBLE_EXPOSURE.deepLink to "res://hpt_media_2x_after", // Double Exposure
        DeepLinks.LIGHT_FX.deepLink to "res://hpt_media_light_fx_after", // Light FX
        DeepLinks.MOTION.deepLink to "res://hpt_media_motion_after", // Motion
        DeepLinks.BACKGROUND.deepLink to "res://hpt_media_background_after", // Background
        DeepLinks.DUOTONE.deepLink to "res://hpt_media_duotone_after", // Duotone
        DeepLinks.FILTER.deepLink to "res://hpt_media_filter_after", // Filter
        DeepLinks.MIRROR.deepLink to "res://hpt_media_mirror_after", // Mirror
        DeepLinks.POP_ART.deepLink to "res://hpt_media_popart_after", // POP ART
        DeepLinks.STICKER.deepLink to "res://hpt_media_sticker_after", // Sticker
        DeepLinks.COLLAGE.deepLink to "res://hpt_media_collage_after", // Collage
        DeepLinks.SCRAP_BOOK.deepLink to "res://hpt_media_scrapbook_after", // Scrap Book
        DeepLinks.CARTOON_DEFAULT.deepLink to "res://hpt_media_cartoon_def_after", // Cartoon Default
        DeepLinks.CARTOON_ANIMAL.deepLink to "res://hpt_media_cartoon_animal_after", // Cartoon Animal
        DeepLinks.CARTOON_CARICATURE.deepLink to "res://hpt_media_cartoon_caricature_after", // Cartoon Caricature
        DeepLinks.CARTOON_PROFILE_PIC.deepLink to "res://hpt_media_cartoon_pp_after", // Cartoon Profile Pic
        DeepLinks.BODY_EDITOR.deepLink to "res://hpt_media_body_editor_after", // Body Editor
        DeepLinks.REMOVE_OBJECT.deepLink to "res://hpt_media_remove_object_after", // Remove object
        DeepLinks.FACE_EDITOR.deepLink to "res://hpt_media_face_editor_after" // Face editor
    )

    /**
     * Maps a feature deep link to its default before, after and preview images for before/after
     * tiles. In every entry previewAfter equals after. FeaturesMapper takes previewAfter only from
     * here, while the JSON item's own URIs may replace before and after. hasBeforeAfterContent
     * needs all three fields to be non-empty, so an entry with any blank field hides its tile.
     */
    val beforeAfters: Map<String, BeforeAfterLinks> = mapOf(
        DeepLinks.SPIRAL.deepLink to BeforeAfterLinks( // Spiral
            before = "res://hpt_media_spiral_before",
            after = "res://hpt_media_spiral_after",
            previewAfter = "res://hpt_media_spiral_after"
        ),
        DeepLinks.POSTER.deepLink to BeforeAfterLinks( // Poster
            before = "res://hpt_media_poster_before",
            after = "res://hpt_media_poster_after",
            previewAfter = "res://hpt_media_poster_after"
        ),
        DeepLinks.MAGIC.deepLink to BeforeAfterLinks( // Magic
            before = "res://hpt_media_magic_before",
            after = "res://hpt_media_magic_after",
            previewAfter = "res://hpt_media_magic_after"
        ),
        DeepLinks.SKETCH.deepLink to BeforeAfterLinks( // Sketch
            before = "res://hpt_media_sketch_before",
            after = "res://hpt_media_sketch_after",
            previewAfter = "res://hpt_media_sketch_after"
        ),
        DeepLinks.DRIP.deepLink to BeforeAfterLinks( // Drip
            before = "res://hpt_media_drip_before",
            after = "res://hpt_media_drip_after",
            previewAfter = "res://hpt_media_drip_after"
        ),
        DeepLinks.DOUBLE_EXPOSURE.deepLink to BeforeAfterLinks( // Double Exposure
            before = "res://hpt_media_2x_before",
            after = "res://hpt_media_2x_after",
            previewAfter = "res://hpt_media_2x_after"
        ),
        DeepLinks.LIGHT_FX.deepLink to BeforeAfterLinks( // Light FX
            before = "res://hpt_media_light_fx_before",
            after = "res://hpt_media_light_fx_after",
            previewAfter = "res://hpt_media_light_fx_after"
        ),
        DeepLinks.MOTION.deepLink to BeforeAfterLinks( // Motion
            before = "res://hpt_media_motion_before",
            after = "res://hpt_media_motion_after",
            previewAfter = "res://hpt_media_motion_after"
        ),
        DeepLinks.BACKGROUND.deepLink to BeforeAfterLinks( // Background
            before = "res://hpt_media_background_before",
            after = "res://hpt_media_background_after",
            previewAfter = "res://hpt_media_background_after"
        ),
        DeepLinks.DUOTONE.deepLink to BeforeAfterLinks( // Duotone
            before = "res://hpt_media_duotone_before",
            after = "res://hpt_media_duotone_after",
            previewAfter = "res://hpt_media_duotone_after"
        ),
        DeepLinks.FILTER.deepLink to BeforeAfterLinks( // Filter
            before = "res://hpt_media_filter_before",
            after = "res://hpt_media_filter_after",
            previewAfter = "res://hpt_media_filter_after"
        ),
        DeepLinks.MIRROR.deepLink to BeforeAfterLinks( // Mirror
            before = "res://hpt_media_mirror_before",
            after = "res://hpt_media_mirror_after",
            previewAfter = "res://hpt_media_mirror_after"
        ),
        DeepLinks.POP_ART.deepLink to BeforeAfterLinks( // POP ART
            before = "res://hpt_media_popart_before",
            after = "res://hpt_media_popart_after",
            previewAfter = "res://hpt_media_popart_after"
        ),
        DeepLinks.STICKER.deepLink to BeforeAfterLinks( // Sticker
            before = "res://hpt_media_sticker_before",
            after = "res://hpt_media_sticker_after",
            previewAfter = "res://hpt_media_sticker_after"
        ),
        DeepLinks.COLLAGE.deepLink to BeforeAfterLinks( // Collage
            before = "res://hpt_media_collage_after",
            after = "res://hpt_media_collage_after",
            previewAfter = "res://hpt_media_collage_after",
        ),
        DeepLinks.SCRAP_BOOK.deepLink to BeforeAfterLinks( // Scrap Book
            before = "res://hpt_media_scrapbook_after",
            after = "res://hpt_media_scrapbook_after",
            previewAfter = "res://hpt_media_scrapbook_after"
        ),
        DeepLinks.CARTOON_DEFAULT.deepLink to BeforeAfterLinks( // Cartoon Default
            before = "res://hpt_media_cartoon_def_before",
            after = "res://hpt_media_cartoon_def_after",
            previewAfter = "res://hpt_media_cartoon_def_after"
        ),
        DeepLinks.CARTOON_ANIMAL.deepLink to BeforeAfterLinks( // Cartoon Animal
            before = "res://hpt_media_cartoon_animal_before",
            after = "res://hpt_media_cartoon_animal_after",
            previewAfter = "res://hpt_media_cartoon_animal_after"
        ),
        DeepLinks.CARTOON_CARICATURE.deepLink to BeforeAfterLinks( // Cartoon Caricature
            before = "res://hpt_media_cartoon_caricature_before",
            after = "res://hpt_media_cartoon_caricature_after",
            previewAfter = "res://hpt_media_cartoon_caricature_after"
        ),
        DeepLinks.CARTOON_PROFILE_PIC.deepLink to BeforeAfterLinks( // Cartoon Profile Pic
            before = "res://hpt_media_cartoon_pp_before",
            after = "res://hpt_media_cartoon_pp_after",
            previewAfter = "res://hpt_media_cartoon_pp_after"
        ),
        DeepLinks.BODY_EDITOR.deepLink to BeforeAfterLinks( // Body Editor
            before = "res://hpt_media_body_editor_before",
            after = "res://hpt_media_body_editor_after",
            previewAfter = "res://hpt_media_body_editor_after"
        ),
        DeepLinks.REMOVE_OBJECT.deepLink to BeforeAfterLinks( // Remove object
            before = "res://hpt_media_remove_object_before",
            after = "res://hpt_media_remove_object_after",
            previewAfter = "res://hpt_media_remove_object_after"
        ),
        DeepLinks.FACE_EDITOR.deepLink to BeforeAfterLinks( // Face editor
            before = "res://hpt_media_face_editor_before",
            after = "res://hpt_media_face_editor_after",
            previewAfter = "res://hpt_media_face_editor_after"
        )
    )

    /**
     * Returns the default image triple for a deep link, or a triple of three empty strings when
     * the key is absent, so callers can read its fields without null checks. For example, an
     * unknown link yields before, after and previewAfter all empty, and hasBeforeAfterContent then
     * returns false.
     */
    fun getBeforeAfter(deeplink: String): BeforeAfterLinks {
        // A new BeforeAfterLinks object is allocated on every miss.
        return beforeAfters[deeplink] ?: BeforeAfterLinks("", "", "")
    }

    /**
     * Looks up the default tile image; a missing key gives "" rather than null, which
     * hasFeatureContent reads as no content.
     */
    fun getMediaAfter(deeplink: String): String {
        return mediaAfters[deeplink] ?: ""
    }

    /**
     * Same empty-string fallback for the caption; FeaturesMapper calls this for every tile kind it
     * builds, including before/after tiles, which are not gated on it.
     */
    fun getFeatureText(deeplink: String): String {
        return featureTexts[deeplink] ?: ""
    }

    /**
     * True only when DeepLinkValidator accepts the link and both the default image and the caption
     * exist. For example, a link that passes the validator but has no mediaAfters entry gets ""
     * from getMediaAfter, so the result is false. It tests only the defaults, so image URIs
     * supplied in the JSON cannot make an unlisted feature appear.
     */
    fun hasFeatureContent(deeplink: String): Boolean {
        // && short-circuits from left to right: when the validator rejects the link, neither map
        // is read.
        return DeepLinkValidator.isValid(deeplink) &&
                getMediaAfter(deeplink).isNotEmpty() &&
                getFeatureText(deeplink).isNotEmpty()
    }

    /**
     * Gate for before/after tiles: true only when the validator accepts the link and the default
     * triple has all three fields non-empty. It does not check featureTexts and, like
     * hasFeatureContent, ignores any URIs the JSON item carries.
     */
    fun hasBeforeAfterContent(deeplink: String): Boolean {
        // This lookup runs before validation, so it happens even for a link the validator rejects;
        // a miss yields the empty triple, which fails the checks below.
        val beforeAfter = getBeforeAfter(deeplink)
        // Any single empty field is enough to return false.
        return DeepLinkValidator.isValid(deeplink) &&
                beforeAfter.before.isNotEmpty() &&
                beforeAfter.after.isNotEmpty() &&
                beforeAfter.previewAfter.isNotEmpty()
    }
}
