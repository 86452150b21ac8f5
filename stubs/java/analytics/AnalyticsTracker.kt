// Stand-in for the maker's home-page analytics tracker: sends each button click to EventBox.
package analytics

import net.elvalia.analyticslib.eventbox.EventBox

object AnalyticsTracker {

    /** One "home_button_clicked" event: the deep-link action, the button type and the buttons pattern code. */
    fun logButtonClick(action: String, buttonType: String, pattern: Int) {
        EventBox.track("home_button_clicked", "action" to action, "button" to buttonType, "pattern" to pattern)
    }
}
