/*
 * Supplies the native ad state of carousel ad cards; load ignores its ad unit and always returns
 * NotLoaded, so the carousel drops every ad card.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader

import android.content.Context
import com.elvalia.adlib.formats.nativead.NativeAdState

/**
 * The native ad of a carousel ad card. This build loads no ads, so every ad unit stays
 * [NativeAdState.NotLoaded].
 */
internal class CarouselStateAdNativeItemContentLoader(private val appContext: Context) {
    suspend fun load(adUnit: String): NativeAdState = NativeAdState.NotLoaded
}
