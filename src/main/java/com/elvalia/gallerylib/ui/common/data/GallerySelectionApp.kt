package com.elvalia.gallerylib.ui.common.data

/**
 * The app the system-picker tile opened: the system's own picker or Google Photos.
 */
enum class GallerySelectionApp { NativeApp, GooglePhotosApp }
