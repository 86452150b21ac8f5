/*
 * Sends one click event for a feature widget item. logFeatureClicked reads the item's type name
 * and deeplink, then fills two media fields through the private helpers, which turn each media
 * source into a name with mediaSourceName. The object keeps no state, so calls can come in any
 * order.
 */
package app.homepage.analytics

import app.homepage.analytics.AnalyticsNames.featureTypeName
import app.homepage.analytics.AnalyticsNames.mediaSourceName
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.FeatureState
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

internal object FeaturesAnalytics {
    /**
     * Before/after features join both names with an underscore, e.g. "asset" and "file_error" give
     * "asset_file_error".
     */
    private fun featureMediaState(featureState: FeatureState): String {
        // Animated and static features report their single source, e.g. a file still loading gives
        // "file_downloading".
        return when (featureState) {
            is FeatureState.AnimatedFeature -> featureState.mediaState.mediaSourceName()
            is FeatureState.BeforeAfterFeature -> {
                // Source names such as "file_error" contain underscores themselves, so the joined
                // value cannot be split back into its two names on underscores alone.
                val before = featureState.mediaStateBefore.mediaSourceName()
                val after = featureState.mediaStateAfter.mediaSourceName()
                "${before}_${after}"
            }

            is FeatureState.StaticFeature -> featureState.mediaState.mediaSourceName()
        }
    }

    /**
     * Every feature kind has one placeholder, so this always yields a single name.
     */
    private fun featurePlaceholderState(featureState: FeatureState): String {
        return when (featureState) {
            is FeatureState.AnimatedFeature -> featureState.placeholderMediaState.mediaSourceName()
            is FeatureState.BeforeAfterFeature -> featureState.placeholderMediaState.mediaSourceName()
            is FeatureState.StaticFeature -> featureState.placeholderMediaState.mediaSourceName()
        }
    }

    /**
     * Field keys use the "hpt_features_" prefix, matching the event name.
     */
    fun logFeatureClicked(item: FeatureState) {
        // The media names are read when the click is logged, so a file that finishes loading later
        // still appears with its state at click time.
        EventBox.track(
            EventRequest.Builder("hpt_features_clicked")
                .addData("hpt_features_type" to item.featureTypeName())
                .addData("hpt_features_deeplink" to item.deeplink)
                .addData(
                    "hpt_features_media_state" to
                    featureMediaState(item),
                )
                .addData(
                    "hpt_features_placeholder_state" to
                    featurePlaceholderState(item),
                )
                .build(),
        )
    }
}
