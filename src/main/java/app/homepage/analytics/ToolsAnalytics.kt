/*
 * Tracks a tool click with the item's type label from AnalyticsNames and its deeplink. Because the
 * naming when has only IconItem, the type value is always "icon".
 */
package app.homepage.analytics

import app.homepage.analytics.AnalyticsNames.toolsTypeName
import com.elvalia.homepagelib.template.internal.ui.widgets.items.tools.ToolsState.ToolsItem
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

internal object ToolsAnalytics {
    fun logToolClicked(item: ToolsItem) {
        EventBox.track(
            EventRequest.Builder("hpt_tools_clicked")
                .addData("hpt_tools_type" to item.toolsTypeName())
                .addData("hpt_tools_deeplink" to item.deeplink)
                .build(),
        )
    }
}
