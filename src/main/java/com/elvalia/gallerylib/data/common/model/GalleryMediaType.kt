package com.elvalia.gallerylib.data.common.model

/**
 * The kind of media a gallery lists.
 */
enum class GalleryMediaType { IMAGE }
