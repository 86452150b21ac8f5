/*
 * Keeps one StateFlow as the gallery's single permission state. Both the fragment's reports and
 * permission requests write to it.
 */
package com.elvalia.gallerylib.ui

import com.elvalia.gallerylib.ui.common.data.StoragePermissionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the gallery's permission state. The fragment reports what the system says;
 * [requestPermission] asks the fragment to show the system dialog. Collectors get the current
 * state first, then each change.
 */
class GalleryPermissionStateProducer {

    /**
     * Starts at UNKNOWN so collectors see a value before any report arrives. StateFlow drops a
     * write that equals the current value.
     */
    private val state = MutableStateFlow(GalleryPermissionState.UNKNOWN)

    fun observePermissionState(): StateFlow<GalleryPermissionState> = state

    fun updateStoragePermissionState(storagePermissionState: StoragePermissionState) {
        // Each reported state maps to the one of the same name, so a PARTIAL report still makes
        // isGranted true.
        state.value =
            when (storagePermissionState) {
                StoragePermissionState.GRANTED -> GalleryPermissionState.GRANTED
                StoragePermissionState.PARTIAL -> GalleryPermissionState.PARTIAL
                StoragePermissionState.DENIED -> GalleryPermissionState.DENIED
                StoragePermissionState.PERMANENTLY_DENIED -> GalleryPermissionState.PERMANENTLY_DENIED
            }
    }

    fun requestPermission() {
        // Overwrites any reported state. REQUESTED stays until the next
        // updateStoragePermissionState call.
        state.value = GalleryPermissionState.REQUESTED
    }
}
