package com.elvalia.gallerylib.ui.common.data

/**
 * Read access to the images: all of them, only those the user chose (Android 14+), none, or none
 * and the system no longer asks.
 */
enum class StoragePermissionState { GRANTED, PARTIAL, DENIED, PERMANENTLY_DENIED }
