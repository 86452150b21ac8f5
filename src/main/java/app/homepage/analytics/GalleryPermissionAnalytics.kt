/*
 * Sends gallery events: a plain fragment-view event, and a permission-result event whose fields
 * depend on the permission state passed in.
 */
package app.homepage.analytics

import com.elvalia.gallerylib.ui.common.data.StoragePermissionState
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

internal object GalleryPermissionAnalytics {
    fun logFragmentViewed() {
        EventBox.track(
            EventRequest.Builder("hpt_fragment_viewed").build(),
        )
    }

    fun logPermissionResult(
        storagePermissionState: StoragePermissionState,
        isPermanentlyDenied: Boolean,
    ) {
        // The builder is held in a variable so the optional field can be added before build is
        // called.
        val builder =
            EventRequest.Builder("hpt_gallery_permission_result")
                .addData("result" to permissionResultName(storagePermissionState))
        // The "permanent" flag is sent only for DENIED results; every other result sends just
        // "result".
        if (storagePermissionState == StoragePermissionState.DENIED) {
            builder.addData("permanent" to isPermanentlyDenied)
        }
        EventBox.track(builder.build())
    }
}
