// Stand-in for Google Mobile Ads' native ad view (the served play-services-ads lacks this class): a frame that
// holds the ad it shows.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Setting this only stores the ad, whereas Google's NativeAdView also registers the ad for
     * impressions and clicks.
     */
    var nativeAd: NativeAd? = null
}
