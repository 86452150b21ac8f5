/*
 * A two-state holder: Idle until a pick arrives, then Result, which can only wrap a Selected
 * gallery outcome.
 */
package state

import com.elvalia.gallerylib.ui.GalleryFragmentResult

/**
 * The gallery's outcome: nothing yet, or a pick to hand to the host.
 */
sealed class GalleryFragmentState {
    object Idle : GalleryFragmentState()

    data class Result(val galleryFragmentResult: GalleryFragmentResult.Selected) : GalleryFragmentState()
}
