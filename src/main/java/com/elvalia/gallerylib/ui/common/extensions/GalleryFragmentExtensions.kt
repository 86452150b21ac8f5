/*
 * Host-side helpers that open, close and listen to the gallery. Each finds the fragment by
 * GalleryFragment.TAG in the given FragmentManager. Results come through the fragment-result API
 * under REQUEST_KEY. After the host is recreated, the listener must be attached again through
 * observeGalleryResultIfPresent.
 */
package com.elvalia.gallerylib.ui.common.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.elvalia.gallerylib.ui.GalleryFragment
import com.elvalia.gallerylib.ui.GalleryFragmentResult
import com.elvalia.gallerylib.ui.common.data.GallerySelectionType

/**
 * Opens the gallery in [containerId] in place of a gallery already open, with no back-stack
 * entry (the host's Back closes it through [closeGalleryFragment]). Each pick goes to [onResult]
 * while [lifecycleOwner] lives.
 */
fun launchGalleryFragment(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    @IdRes containerId: Int,
    selectionType: GallerySelectionType,
    excludedFolders: List<String>,
    faceDetection: Boolean,
    onResult: (GalleryFragmentResult.Selected) -> Unit,
) {
    // Registered before the transaction so a listener is already in place when the gallery sets a
    // result. A later registration under the same key replaces this one.
    observeGalleryResult(fragmentManager, lifecycleOwner, onResult)
    fragmentManager.beginTransaction().apply {
        // Removing the old gallery and adding the new one in one transaction keeps at most one
        // tagged gallery, so lookups by TAG stay unambiguous.
        fragmentManager.findFragmentByTag(GalleryFragment.TAG)?.let { remove(it) }
        add(containerId, GalleryFragment.newInstance(selectionType, excludedFolders, faceDetection), GalleryFragment.TAG)
    }.commit()
}

/**
 * After the host is recreated: attaches [onResult] again when a gallery is open.
 */
fun observeGalleryResultIfPresent(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    onResult: (GalleryFragmentResult.Selected) -> Unit,
) {
    if (isGalleryFragmentShown(fragmentManager)) observeGalleryResult(fragmentManager, lifecycleOwner, onResult)
}

fun isGalleryFragmentShown(fragmentManager: FragmentManager): Boolean =
    fragmentManager.findFragmentByTag(GalleryFragment.TAG) != null

fun closeGalleryFragment(fragmentManager: FragmentManager) {
    fragmentManager.findFragmentByTag(GalleryFragment.TAG)?.let {
        fragmentManager.beginTransaction().remove(it).commit()
    }
}

private fun observeGalleryResult(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    onResult: (GalleryFragmentResult.Selected) -> Unit,
) {
    // Tied to lifecycleOwner and removed when it is destroyed. A bundle without a Selected result
    // is ignored.
    fragmentManager.setFragmentResultListener(GalleryFragment.REQUEST_KEY, lifecycleOwner) { _, bundle ->
        bundle.getParcelable<GalleryFragmentResult.Selected>(GalleryFragment.RESULT_KEY)?.let(onResult)
    }
}
