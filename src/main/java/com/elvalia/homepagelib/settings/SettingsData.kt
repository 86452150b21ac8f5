/*
 * Immutable home-page settings that can be serialized for storage and passed as a Parcelable;
 * defaults are OLD for both types and not switchable.
 */
package com.elvalia.homepagelib.settings

import android.os.Parcelable
import com.elvalia.homepagelib.HomePageType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SettingsData(

    val defaultHomePageType: HomePageType = HomePageType.OLD,

    val selectedHomePageType: HomePageType = HomePageType.OLD,

    val isHomePageSwitchable : Boolean = false

    ): Parcelable
