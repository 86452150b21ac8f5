// Stand-in for Google Mobile Ads' native ad (the served play-services-ads lacks this class). Never loaded.
package com.google.android.gms.ads.nativead

/**
 * Unlike Google's NativeAd, this declares no members, so it has no headline, images or destroy().
 */
abstract class NativeAd
