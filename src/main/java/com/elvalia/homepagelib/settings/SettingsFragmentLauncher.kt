/*
 * Opens the settings screen in a container and connects the host to its results, using one fixed
 * request key and tag. launchSettingsFragment detaches the fragment currently in the container,
 * adds a SettingsFragment on the back stack and registers the result listener.
 * observeSettingsResultIfPresent registers again only when a fragment with the tag already exists.
 */
package com.elvalia.homepagelib.settings

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

fun launchSettingsFragment(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    @IdRes containerViewId: Int,
    settingsFragmentResult: (SettingsFragmentResult) -> Unit
) {
    val fragment = fragmentManager.findFragmentById(containerViewId)
    fragmentManager.beginTransaction().apply {
        // Detaching rather than removing keeps the previous fragment, and popping this back stack
        // entry attaches it again.
        if (fragment != null) detach(fragment)
        add(
            containerViewId,
            SettingsFragment.newInstance("SETTINGS_FRAGMENT_REQUEST_KEY"),
            "SETTINGS_FRAGMENT_TAG"
        ).addToBackStack("SETTINGS_FRAGMENT_TAG")
    }.commitAllowingStateLoss()

    fragmentManager.observeSettingsFragmentResult(lifecycleOwner, settingsFragmentResult)
}

fun observeSettingsResultIfPresent(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    settingsFragmentResult: (SettingsFragmentResult) -> Unit
) {
    // With no tagged fragment present, no listener is registered.
    fragmentManager.findFragmentByTag("SETTINGS_FRAGMENT_TAG")?.let {
        fragmentManager.observeSettingsFragmentResult(lifecycleOwner, settingsFragmentResult)
    }
}

fun FragmentManager.observeSettingsFragmentResult(
    lifecycleOwner: LifecycleOwner,
    settingsFragmentResult: (SettingsFragmentResult) -> Unit
) {
    SettingsFragment.listenForResult(
        "SETTINGS_FRAGMENT_REQUEST_KEY",
        this,
        lifecycleOwner,
        settingsFragmentResult
    )
}
