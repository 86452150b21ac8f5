// Stand-in for the maker's ad library (com.elvalia.adlib): puts a native ad into its view.
package com.elvalia.adlib.formats.nativead

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

fun populateNativeAdView(nativeAd: NativeAd, nativeAdView: NativeAdView) {
    nativeAdView.nativeAd = nativeAd
}
