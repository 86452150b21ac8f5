// Stand-in for the maker's ad library (com.elvalia.adlib): the state of a native ad. No ad is ever loaded, so
// the app only meets NotLoaded.
package com.elvalia.adlib.formats.nativead

import com.google.android.gms.ads.nativead.NativeAd

sealed class NativeAdState {

    data class Loaded(val nativeAd: NativeAd) : NativeAdState()

    object NotLoaded : NativeAdState()
}
