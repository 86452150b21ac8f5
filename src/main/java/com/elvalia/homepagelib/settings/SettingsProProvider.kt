/*
 * Exposes the app's pro status as a Flow, taken from AppInfo for the given context.
 */
package com.elvalia.homepagelib.settings

import android.content.Context
import appinfo.AppInfo
import kotlinx.coroutines.flow.Flow

class SettingsProProvider(appContext: Context) {

    val isAppProFlow: Flow<Boolean> =
        AppInfo.isAppProFlow(appContext)
}
