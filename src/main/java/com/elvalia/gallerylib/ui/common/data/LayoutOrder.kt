package com.elvalia.gallerylib.ui.common.data

/**
 * Where the camera and system-picker tiles stand in the grid: before or after the images.
 */
enum class LayoutOrder { ACTIONS_FIRST, ACTIONS_LAST }
