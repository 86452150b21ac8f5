/*
 * Entry points a host uses to place the home page container and receive its results, keyed by the
 * tag and request keys below.
 */
package com.elvalia.homepagelib.container

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * Used to find a restored container after recreation.
 */
internal const val HOME_PAGE_CONTAINER_FRAGMENT_TAG = "HOME_PAGE_CONTAINER_FRAGMENT_TAG"
internal const val HOME_PAGE_CONTAINER_REQUEST_KEY = "HOME_PAGE_CONTAINER_REQUEST_KEY"
internal const val HOME_PAGE_CONTAINER_RESULT_KEY = "HOME_PAGE_CONTAINER_RESULT_KEY"

/**
 * Puts the home page container in the given view and delivers its results to the listener while
 * the owner is at least started.
 */
fun launchHomePageContainerFragment(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    @IdRes containerViewId: Int,
    resultListener: (HomePageContainerFragmentResult) -> Unit
) {
    // Replaces whatever the view held. The listener is registered right after, in the same call,
    // so later results reach it.
    fragmentManager.beginTransaction()
        .replace(containerViewId, HomePageContainerFragment(), HOME_PAGE_CONTAINER_FRAGMENT_TAG)
        .commitAllowingStateLoss()
    observeHomePageContainerResult(fragmentManager, lifecycleOwner, resultListener)
}

/**
 * After recreation, listens again only when a container was restored.
 */
fun observeHomePageContainerResultIfPresent(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    resultListener: (HomePageContainerFragmentResult) -> Unit
) {
    // Without a restored container no listener is set.
    fragmentManager.findFragmentByTag(HOME_PAGE_CONTAINER_FRAGMENT_TAG)?.let {
        observeHomePageContainerResult(fragmentManager, lifecycleOwner, resultListener)
    }
}

private fun observeHomePageContainerResult(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    resultListener: (HomePageContainerFragmentResult) -> Unit
) {
    // Bound to lifecycleOwner, so results wait while it is below STARTED and the listener is
    // dropped on destroy. A bundle without a result is ignored.
    fragmentManager.setFragmentResultListener(HOME_PAGE_CONTAINER_REQUEST_KEY, lifecycleOwner) { _, bundle ->
        bundle.getParcelable<HomePageContainerFragmentResult>(HOME_PAGE_CONTAINER_RESULT_KEY)
            ?.let(resultListener)
    }
}
