package com.elvalia.gallerylib.data.common.model

/**
 * Asks the gallery for images with faces only. No face detector is built in, so such a gallery
 * lists no image.
 */
class FaceDetectionConfig
