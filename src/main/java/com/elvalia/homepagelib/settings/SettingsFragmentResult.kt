/*
 * Parcelable result the settings screen returns in a Bundle; Deeplink wraps a nullable deep link.
 */
package com.elvalia.homepagelib.settings

import android.os.Parcelable
import com.elvalia.deeplinklib.model.DeepLinkResult
import kotlinx.parcelize.Parcelize

sealed class SettingsFragmentResult : Parcelable {
    @Parcelize
    data class Deeplink(val deepLinkResult: DeepLinkResult?) : SettingsFragmentResult()
}
