/*
 * Shows a native ad card in the carousel. When the item's ad state is Loaded, bindNativeAd
 * inflates a new ad view and fills it from the loaded ad. It then puts that view into the front
 * container in place of whatever the container held. For any other state the container is only
 * emptied.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAdView
import com.elvalia.adlib.formats.nativead.NativeAdState
import com.elvalia.adlib.formats.nativead.populateNativeAdView
import app.homepage.binding.NativeAdItemBinding
import com.elvalia.homepagelib.R
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.CarouselState

internal class CarouselWidgetNativeAdViewHolder(
    private val binding: NativeAdItemBinding
) : RecyclerView.ViewHolder(binding.cardRoot) {

    fun bindNativeAd(item: CarouselState.Item.NativeAd) {
        val ad = item.nativeAd

        if (ad is NativeAdState.Loaded) {
            // Inflated with no parent, so every bind builds a fresh ad view, and the root layout
            // params from the XML are not applied.
            val admobNativeViewFront = LayoutInflater
                .from(binding.cardRoot.context)
                .inflate(R.layout.admob_native_ad_front, null) as NativeAdView

            populateNativeAdView(ad.nativeAd, admobNativeViewFront)
            binding.nativeAdContainerFront.removeAllViews()
            binding.nativeAdContainerFront.addView(admobNativeViewFront)
        } else {
            // Clearing here keeps a recycled holder from showing an ad that was bound for an
            // earlier position.
            binding.nativeAdContainerFront.removeAllViews()
        }
    }

    companion object {
        fun create(container: ViewGroup): CarouselWidgetNativeAdViewHolder {
            return CarouselWidgetNativeAdViewHolder(
                NativeAdItemBinding.inflate(
                    LayoutInflater.from(container.context), container, false
                )
            )
        }
    }
}
