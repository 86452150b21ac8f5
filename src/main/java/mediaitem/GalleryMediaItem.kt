package mediaitem

import com.elvalia.gallerylib.ui.common.data.MediaUriData

/**
 * One image of the grid. faceDetectionResult is the number of faces found, null when no detection
 * ran.
 */
data class GalleryMediaItem(
    val media: MediaUriData,
    val faceDetectionResult: Int? = null,
)
