/*
 * Maps the app's granted permissions to a storage state, checked in order. The full storage
 * permission for this API level gives GRANTED. Otherwise, on Android 14 and later, the
 * user-selected media permission gives PARTIAL. Anything else gives DENIED.
 */
package permission

import android.Manifest
import android.content.Context
import android.os.Build
import com.elvalia.gallerylib.ui.common.data.StoragePermissionState

/**
 * Reads whether the app may read the device's images. On Android 14+ access to the images the
 * user chose is PARTIAL. It can't tell DENIED from PERMANENTLY_DENIED: that takes a Fragment.
 */
class GalleryPermissionChecker(private val context: Context) {

    fun getStoragePermissionState(): StoragePermissionState =
        when {
            context.hasPermissions(storagePermission()) -> StoragePermissionState.GRANTED
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                context.hasPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) ->
                StoragePermissionState.PARTIAL
            else -> StoragePermissionState.DENIED
        }
}
