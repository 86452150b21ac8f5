/*
 * Sends one named EventBox event per settings-screen action and keeps no state, so each call
 * reports at once. Only the home-page style switch adds a parameter: the HomePageType it is given.
 */
package com.elvalia.homepagelib.settings

import com.elvalia.homepagelib.HomePageType
import net.elvalia.analyticslib.eventbox.EventBox

object SettingsAnalytics {

    fun logViewed() {
        EventBox.sendEvent("settings_viewed")
    }

    fun logClosed() {
        EventBox.sendEvent("settings_closed")
    }

    /**
     * The caller decides which type is passed; it is sent under the key switchedFrom.
     */
    fun logHomePageStyleSwitched(switchedFrom: HomePageType) {
        EventBox.sendEvent("settings_homepage_style", "switchedFrom" to switchedFrom)
    }

    fun logPro() {
        EventBox.sendEvent("settings_pro")
    }

    fun logShare() {
        EventBox.sendEvent("settings_share")
    }

    fun logRate() {
        EventBox.sendEvent("settings_rate")
    }

    fun logTerms() {
        EventBox.sendEvent("settings_terms")
    }

    fun logPrivacy() {
        EventBox.sendEvent("settings_privacy")
    }

    fun logContact() {
        EventBox.sendEvent("settings_contact")
    }
}
