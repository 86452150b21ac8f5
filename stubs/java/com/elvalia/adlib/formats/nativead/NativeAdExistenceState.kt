// Stand-in for the maker's ad library (com.elvalia.adlib): whether a native ad exists. No ad is ever loaded, so
// the app only meets NotExists.
package com.elvalia.adlib.formats.nativead

import com.google.android.gms.ads.nativead.NativeAd

sealed class NativeAdExistenceState {

    data class Exists(val nativeAd: NativeAd) : NativeAdExistenceState()

    object NotExists : NativeAdExistenceState()
}
