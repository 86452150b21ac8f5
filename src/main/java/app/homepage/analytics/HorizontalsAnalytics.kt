/*
 * Reports clicks on horizontal widget items as one event with type, deeplink, media state and
 * placeholder state fields. logHorizontalClicked takes the type from horizontalTypeName and the
 * two state strings from the private helpers, which turn each media source into a name through
 * mediaSourceName. No state is kept between calls, so calls can come in any order.
 */
package app.homepage.analytics

import app.homepage.analytics.AnalyticsNames.horizontalTypeName
import app.homepage.analytics.AnalyticsNames.mediaSourceName
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalState
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

internal object HorizontalsAnalytics {
    /**
     * Before/after items join both names with an underscore, e.g. "resource" and "file_started"
     * give "resource_file_started".
     */
    private fun horizontalMediaState(horizontalItem: HorizontalState.Item): String {
        // Animated and static images both read imageMediaState; only BeforeAfterImage uses the
        // separate before and after sources.
        return when (horizontalItem) {
            is HorizontalState.Item.AnimatedImage -> horizontalItem.imageMediaState.mediaSourceName()
            is HorizontalState.Item.BeforeAfterImage -> {
                // Source names such as "file_started" contain underscores themselves, so the
                // joined value can only be read back by matching known names, not by splitting on
                // underscores.
                val before = horizontalItem.beforeImageMediaState.mediaSourceName()
                val after = horizontalItem.afterImageMediaState.mediaSourceName()
                "${before}_${after}"
            }

            is HorizontalState.Item.StaticImage -> horizontalItem.imageMediaState.mediaSourceName()
        }
    }

    /**
     * Each kind has a single placeholder, so before/after items still give one name here.
     */
    private fun horizontalPlaceholderState(horizontalItem: HorizontalState.Item): String {
        // All three kinds read their placeholder the same way, e.g. an AssetSource placeholder
        // reports "asset".
        return when (horizontalItem) {
            is HorizontalState.Item.AnimatedImage -> horizontalItem.placeholderMediaState.mediaSourceName()
            is HorizontalState.Item.BeforeAfterImage -> horizontalItem.placeholderMediaState.mediaSourceName()
            is HorizontalState.Item.StaticImage -> horizontalItem.placeholderMediaState.mediaSourceName()
        }
    }

    /**
     * Field keys use the "hpt_horizontals_" prefix, matching the event name.
     */
    fun logHorizontalClicked(item: HorizontalState.Item) {
        // The media fields are built when the click is logged, so a FileSource still loading
        // reports "file_downloading" even if it finishes later.
        EventBox.track(
            EventRequest.Builder("hpt_horizontals_clicked")
                .addData("hpt_horizontals_type" to item.horizontalTypeName())
                .addData("hpt_horizontals_deeplink" to item.deeplink)
                .addData(
                    "hpt_horizontals_media_state" to
                    horizontalMediaState(item),
                )
                .addData(
                    "hpt_horizontals_placeholder_state" to
                    horizontalPlaceholderState(item),
                )
                .build(),
        )
    }
}
