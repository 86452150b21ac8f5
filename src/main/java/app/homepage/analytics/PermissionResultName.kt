package app.homepage.analytics

import com.elvalia.gallerylib.ui.common.data.StoragePermissionState

/**
 * The analytics value of a permission result: the state's name in lower case, e.g. "denied".
 */
internal fun permissionResultName(storagePermissionState: StoragePermissionState): String =
    storagePermissionState.name.lowercase()
