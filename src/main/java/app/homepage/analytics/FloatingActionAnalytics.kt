/*
 * Tracks a click on the floating action as a bare event named hpt_floating_action_clicked, with no
 * data fields added to the request.
 */
package app.homepage.analytics

import com.elvalia.homepagelib.template.internal.ui.floatingaction.FloatingActionState
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

internal object FloatingActionAnalytics {
    fun logFloatingActionClicked(floatingActionState: FloatingActionState) {
        EventBox.track(
            EventRequest.Builder("hpt_floating_action_clicked").build(),
        )
    }
}
