package app.analytics2

import app.analytics2.AnalyticsNames.horizontalTypeName
import app.analytics2.AnalyticsNames.mediaSourceName
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalState.HorizontalItem
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

object HorizontalsAnalytics {
    /**
     * Before/after items join both names with an underscore, e.g. "resource" and "file_started"
     * give "resource_file_started".
     */
    private fun horizontalMediaState(horizontalItem: HorizontalItem): String {
        return when (horizontalItem) {
            is HorizontalItem.AnimatedImageItem -> horizontalItem.mediaState.mediaSourceName()
            is HorizontalItem.BeforeAfterImageItem -> {
                val before = horizontalItem.mediaStateBefore.mediaSourceName()
                val after = horizontalItem.mediaStateAfter.mediaSourceName()
                "${before}_${after}"
            }

            is HorizontalItem.StaticImageItem -> horizontalItem.mediaState.mediaSourceName()
        }
    }

    /**
     * Each kind has a single placeholder, so before/after items still give one name here.
     */
    private fun horizontalPlaceholderState(horizontalItem: HorizontalItem): String {
        return when (horizontalItem) {
            is HorizontalItem.AnimatedImageItem -> horizontalItem.placeholderMediaState.mediaSourceName()
            is HorizontalItem.BeforeAfterImageItem -> horizontalItem.placeholderMediaState.mediaSourceName()
            is HorizontalItem.StaticImageItem -> horizontalItem.placeholderMediaState.mediaSourceName()
        }
    }

    /**
     * Field keys use the "hpt_horizontals_" prefix, matching the event name.
     */
    fun logHorizontalClicked(item: HorizontalItem) {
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
