/*
 * The JSON shapes of carousel entries; each subclass's SerialName is the `type` value it matches.
 * Fields stay private and are read through same-named methods. The optional fields have defaults,
 * so missing keys decode instead of failing. Fallback has no fields and stands for any unknown
 * kind.
 */
package com.elvalia.homepagelib.template.internal.json.datasource.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A carousel entry; its `type` picks the kind. Fields are read through the methods, which the
 * mapper calls.
 */
@Serializable
internal abstract class CarouselItemJsonData {

    /**
     * deeplink has no default, so an entry without it fails to decode, while both urls may be
     * absent.
     */
    @Serializable
    @SerialName("static")
    class StaticMedia(
        private val deeplink: String,
        private val carouselUrl: String? = null,
        private val thumbUrl: String? = null
    ) : CarouselItemJsonData() {
        fun deeplink() = deeplink
        fun carouselUrl() = carouselUrl
        fun thumbUrl() = thumbUrl
    }

    @Serializable
    @SerialName("animated")
    class AnimatedMedia(
        private val deeplink: String,
        private val carouselUrl: String? = null,
        private val thumbUrl: String? = null
    ) : CarouselItemJsonData() {
        fun deeplink() = deeplink
        fun carouselUrl() = carouselUrl
        fun thumbUrl() = thumbUrl
    }

    /**
     * adUnit is optional in the JSON and takes its default when absent.
     */
    @Serializable
    @SerialName("native_ad")
    class NativeAd(private val adUnit: String = "") : CarouselItemJsonData() {
        fun adUnit() = adUnit
    }

    /**
     * animationType is kept as text here; the template model holds it as a
     * BeforeAfterAnimationType.
     */
    @Serializable
    @SerialName("before_after")
    class BeforeAfter(
        private val deeplink: String,
        private val firstUrl: String? = null,
        private val secondUrl: String? = null,
        private val thirdUrl: String? = null,
        private val animationType: String? = null
    ) : CarouselItemJsonData() {
        fun deeplink() = deeplink
        fun firstUrl() = firstUrl
        fun secondUrl() = secondUrl
        fun thirdUrl() = thirdUrl
        fun animationType() = animationType
    }

    /**
     * Same fields and defaults as StaticMedia; only the kind differs.
     */
    @Serializable
    @SerialName("cross_promo")
    class CrossPromo(
        private val deeplink: String,
        private val carouselUrl: String? = null,
        private val thumbUrl: String? = null
    ) : CarouselItemJsonData() {
        fun deeplink() = deeplink
        fun carouselUrl() = carouselUrl
        fun thumbUrl() = thumbUrl
    }

    /** Any unknown `type`; the mapper drops it. */
    @Serializable
    class Fallback : CarouselItemJsonData()
}
