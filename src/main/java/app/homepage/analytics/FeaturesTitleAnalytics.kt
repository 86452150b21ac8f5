/*
 * Tracks a click on the features title as a bare event named hpt_features_title_clicked, with no
 * data fields attached to the request.
 */
package app.homepage.analytics

import com.elvalia.homepagelib.template.internal.ui.widgets.items.title.TitleItem
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

internal object FeaturesTitleAnalytics {
    fun logTitleClicked(title: TitleItem) {
        EventBox.track(
            EventRequest.Builder("hpt_features_title_clicked").build(),
        )
    }
}
