/*
 * Holds one snapshot for the settings screen: stored settings, app version code and pro status.
 */
package com.elvalia.homepagelib.settings

data class SettingsFragmentViewState(
    val settingsData: SettingsData,
    val versionCode: Int,
    val isUserPro: Boolean
)
