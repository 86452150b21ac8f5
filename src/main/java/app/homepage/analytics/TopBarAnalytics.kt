/*
 * Tracks top bar clicks. Icon clicks carry the icon's deeplink under a plain "deeplink" key,
 * without the hpt_ prefix used by other events, while badge clicks send an event with no data.
 */
package app.homepage.analytics

import com.elvalia.homepagelib.template.internal.ui.topbar.TopBarState
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

internal object TopBarAnalytics {
    fun logIconClicked(icon: TopBarState.Icon) {
        EventBox.track(
            EventRequest.Builder("hpt_topbar_icon_clicked")
                .addData("deeplink" to icon.deeplink)
                .build(),
        )
    }

    fun logBadgeClicked(badge: TopBarState.Badge) {
        EventBox.track(
            EventRequest.Builder("hpt_topbar_badge_clicked").build(),
        )
    }
}
