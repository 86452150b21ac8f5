package com.elvalia.gallerylib.data.controller

import com.elvalia.gallerylib.data.common.model.FaceDetectionConfig
import com.elvalia.gallerylib.data.common.model.GalleryMediaType

/**
 * What a [GalleryController] lists: the media type, images with faces only when
 * [faceDetectionConfig] is set, and no image under one of [excludedFolders] (directory paths).
 */
data class GalleryConfiguration(
    val mediaType: GalleryMediaType,
    val faceDetectionConfig: FaceDetectionConfig?,
    val excludedFolders: List<String>,
)
