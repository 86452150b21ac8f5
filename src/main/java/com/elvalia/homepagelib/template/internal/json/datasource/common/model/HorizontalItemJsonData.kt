/*
 * Describes the horizontals entries for kotlinx.serialization, with each subclass chosen by its
 * @SerialName. The fields follow the features entries under other names: badge in place of isNew,
 * and before and after in place of the two image links. Every field except deeplink defaults to
 * null.
 */
package com.elvalia.homepagelib.template.internal.json.datasource.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A horizontals entry; `badge` true shows the "new" badge.
 */
@Serializable
internal abstract class HorizontalItemJsonData {

    @Serializable
    @SerialName("animated")
    data class AnimatedItem(
        val deeplink: String,
        val badge: Boolean? = null,
        val before: String? = null,
        val after: String? = null
    ) : HorizontalItemJsonData()

    @Serializable
    @SerialName("static")
    data class StaticItem(
        val deeplink: String,
        val badge: Boolean? = null,
        val before: String? = null,
        val after: String? = null
    ) : HorizontalItemJsonData()

    /**
     * animationType is kept as a raw string, like the one in the features entries.
     */
    @Serializable
    @SerialName("before_after")
    data class BeforeAfterItem(
        val deeplink: String,
        val badge: Boolean? = null,
        val before: String? = null,
        val after: String? = null,
        val animationType: String? = null
    ) : HorizontalItemJsonData()

    /** Any unknown `type`; the mapper drops it. */
    @Serializable
    class Fallback : HorizontalItemJsonData()
}
