// Stand-in for the maker's ad library (com.elvalia.adlib): puts a native ad into its view, in the theme's colours.
package com.elvalia.adlib.formats.nativead

import android.graphics.Color
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdBinder {

    fun bind(nativeAd: NativeAd, nativeAdView: NativeAdView, theme: NativeAdTheme) {
        nativeAdView.setBackgroundColor(if (theme == NativeAdTheme.Dark) Color.BLACK else Color.WHITE)
        populateNativeAdView(nativeAd, nativeAdView)
    }
}
