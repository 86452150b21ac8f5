/*
 * Builds and sends the carousel click event. It reads the item's type label, deeplink, media
 * source label and placeholder source label from the clicked item, and the caller's view key. The
 * private helpers pick which media states to read for each carousel subtype.
 */
package app.homepage.analytics

import app.homepage.analytics.AnalyticsNames.carouselTypeName
import app.homepage.analytics.AnalyticsNames.mediaSourceName
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.CarouselState
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

internal object CarouselAnalytics {
    /**
     * Before/after items join both labels with an underscore. For example, a resource before image
     * and a completed download after image give "resource_file_downloaded". Native ads have no
     * media state read here and report "ad".
     */
    private fun carouselMediaState(carouselItem: CarouselState.Item): String {
        return when (carouselItem) {
            is CarouselState.Item.AnimatedMedia -> carouselItem.mediaState.mediaSourceName()
            is CarouselState.Item.BeforeAfterMedia -> {
                val before = carouselItem.mediaStateBefore.mediaSourceName()
                val after = carouselItem.mediaStateAfter.mediaSourceName()
                "${before}_${after}"
            }

            is CarouselState.Item.CrossPromo -> carouselItem.mediaState.mediaSourceName()
            is CarouselState.Item.NativeAd -> "ad"
            is CarouselState.Item.StaticMedia -> carouselItem.mediaState.mediaSourceName()
        }
    }

    /**
     * Uses each item's single placeholderMediaState, even for before/after items. Native ads again
     * report "ad", so both state fields read "ad" for them.
     */
    private fun carouselPlaceholderState(carouselItem: CarouselState.Item): String {
        return when (carouselItem) {
            is CarouselState.Item.AnimatedMedia -> carouselItem.placeholderMediaState.mediaSourceName()
            is CarouselState.Item.BeforeAfterMedia -> carouselItem.placeholderMediaState.mediaSourceName()
            is CarouselState.Item.CrossPromo -> carouselItem.placeholderMediaState.mediaSourceName()
            is CarouselState.Item.NativeAd -> "ad"
            is CarouselState.Item.StaticMedia -> carouselItem.placeholderMediaState.mediaSourceName()
        }
    }

    /**
     * Each call sends exactly one event through EventBox.track. The viewKey is passed through
     * unchanged, so the caller decides how views are told apart.
     */
    fun logCarouselClicked(item: CarouselState.Item, viewKey: String) {
        EventBox.track(
            EventRequest.Builder("hpt_carousel_clicked")
                .addData("hpt_carousel_type" to item.carouselTypeName())
                .addData("hpt_carousel_deeplink" to item.deeplink)
                .addData(
                    "hpt_carousel_media_state" to
                    carouselMediaState(item),
                )
                .addData(
                    "hpt_carousel_placeholder_state" to
                    carouselPlaceholderState(item),
                )
                .addData("hpt_carousel_view_key" to viewKey)
                .build(),
        )
    }
}
