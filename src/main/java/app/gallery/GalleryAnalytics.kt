/*
 * Reports gallery use to EventBox: one event with no parameters when the gallery is viewed and,
 * for each confirmed pick, one event naming where the media came from and how many items were
 * picked.
 */
package app.gallery

import com.elvalia.gallerylib.ui.GalleryFragmentResult
import com.elvalia.gallerylib.ui.common.data.GallerySelectionApp
import net.elvalia.analyticslib.eventbox.EventBox

fun trackViewed() {
    EventBox.track(
        "gallery_lib_viewed"
    )
}

fun trackMediaResult(galleryFragmentResult: GalleryFragmentResult.Selected) {
    val resultType = when (galleryFragmentResult) {
        is GalleryFragmentResult.Selected.MultipleSelection -> {
            "multiple"
        }
        is GalleryFragmentResult.Selected.SingleSelection.Camera -> {
            "camera"
        }
        is GalleryFragmentResult.Selected.SingleSelection.CustomGallery -> {
            "custom"
        }
        is GalleryFragmentResult.Selected.SingleSelection.NativeGallery -> {
            // NativeGallery picks are split further by the app that supplied them; this when has
            // no else branch, so a new GallerySelectionApp value needs a case here.
            when (galleryFragmentResult.gallerySelectionApp) {
                GallerySelectionApp.GooglePhotosApp -> {
                    "google_photos"
                }
                GallerySelectionApp.NativeApp -> {
                    "native"
                }
            }
        }
    }

    // Only MultipleSelection carries a list; every single-selection kind counts as 1.
    val count = if (galleryFragmentResult is GalleryFragmentResult.Selected.MultipleSelection) {
        galleryFragmentResult.mediaUriDataList.size
    } else {
        1
    }

    EventBox.track(
        "gallery_lib_media_result",
        "resultType" to resultType,
        "count" to count
    )
}
