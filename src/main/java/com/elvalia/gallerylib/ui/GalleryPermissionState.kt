/*
 * The producer sets REQUESTED from requestPermission and maps every reported
 * StoragePermissionState to the state of the same name.
 */
package com.elvalia.gallerylib.ui

/**
 * The gallery's permission state. UNKNOWN until the fragment reports; REQUESTED asks the fragment
 * to show the system dialog.
 */
enum class GalleryPermissionState {
    UNKNOWN, REQUESTED, GRANTED, PARTIAL, DENIED, PERMANENTLY_DENIED;

    /** Images can be read: all of them or the chosen ones. */
    fun isGranted(): Boolean = this == GRANTED || this == PARTIAL
}
