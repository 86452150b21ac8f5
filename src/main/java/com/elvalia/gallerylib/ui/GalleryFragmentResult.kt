/*
 * Parcelable results that the gallery hands to its host inside the fragment-result bundle. The
 * host only ever receives the Selected subtree. All single picks share a uri, so a caller can read
 * the image without knowing which source it came from. The multiple pick carries the whole list.
 */
package com.elvalia.gallerylib.ui

import android.net.Uri
import android.os.Parcelable
import com.elvalia.gallerylib.ui.common.data.GallerySelectionApp
import com.elvalia.gallerylib.ui.common.data.MediaUriData
import kotlinx.parcelize.Parcelize

/**
 * What the gallery hands back to its host. Sealed, so a when over the four kinds of pick is
 * exhaustive.
 */
sealed class GalleryFragmentResult : Parcelable {

    /**
     * This is the type that launchGalleryFragment's onResult receives. The launcher reads the
     * bundle entry as this type.
     */
    sealed class Selected : GalleryFragmentResult() {

        /**
         * One image, picked without a selection limit.
         */
        sealed class SingleSelection : Selected() {
            /**
             * Declared on all three single-pick sources, so a host that needs only the image can
             * read it without matching the subclass.
             */
            abstract val uri: Uri

            /** A photo just taken with the camera tile. */
            @Parcelize
            data class Camera(override val uri: Uri) : SingleSelection()

            /** A tap on the gallery's own grid; the id is the MediaStore row's. */
            @Parcelize
            data class CustomGallery(override val uri: Uri, val mediaId: Long?) : SingleSelection()

            /** A pick from the system picker or from Google Photos. */
            @Parcelize
            data class NativeGallery(
                override val uri: Uri,
                val gallerySelectionApp: GallerySelectionApp,
            ) : SingleSelection()
        }

        /**
         * The selected list of a Multiple gallery, in the order it was picked.
         */
        @Parcelize
        data class MultipleSelection(val mediaUriDataList: List<MediaUriData>) : Selected()
    }
}
