/*
 * Describes the features entries as kotlinx.serialization reads them from a list. The @SerialName
 * of each subclass is the value of the entry's `type` in the JSON, and FeaturesJsonData holds the
 * decoded list. Every field except deeplink defaults to null, so an entry may give nothing but its
 * deep link.
 */
package com.elvalia.homepagelib.template.internal.json.datasource.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A features entry; missing media come from the defaults of its deep link.
 */
@Serializable
internal abstract class FeaturesItemJsonData {

    /**
     * Has the same fields as StaticImage; only the serial name tells the two apart.
     */
    @Serializable
    @SerialName("animated")
    data class AnimatedImage(
        val deeplink: String,
        val isNew: Boolean? = null,
        val imageUri: String? = null,
        val afterImageUri: String? = null
    ) : FeaturesItemJsonData()

    @Serializable
    @SerialName("static")
    data class StaticImage(
        val deeplink: String,
        val isNew: Boolean? = null,
        val imageUri: String? = null,
        val afterImageUri: String? = null
    ) : FeaturesItemJsonData()

    /**
     * animationType stays a raw string here; the keys of BeforeAfterAnimationType are the values
     * it is expected to hold.
     */
    @Serializable
    @SerialName("before_after")
    data class BeforeAfter(
        val deeplink: String,
        val isNew: Boolean? = null,
        val beforeUri: String? = null,
        val afterUri: String? = null,
        val animationType: String? = null
    ) : FeaturesItemJsonData()

    /** Any unknown `type`; the mapper drops it. */
    @Serializable
    class Fallback : FeaturesItemJsonData()
}

/**
 * The features section: an optional title and its items.
 */
@Serializable
internal data class FeaturesJsonData(
    val title: TitleJsonData? = null,
    val items: List<FeaturesItemJsonData>
)
