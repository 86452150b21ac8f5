/*
 * Permission helpers tied to the running API level. They check that every named permission is
 * granted, give the camera permission name and the storage permission name for this level, and say
 * whether storage is in legacy mode.
 */
package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Computed once, when the file's class loads; true on Android 10 (Q) and below.
 */
private val legacyStorage = Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q

fun Context.hasPermissions(vararg permission: String): Boolean {
    // True only if every listed permission is granted; calling with no arguments returns true.
    return permission.all {
        ContextCompat.checkSelfPermission(
            this, it
        ) == PackageManager.PERMISSION_GRANTED
    }
}

fun cameraPermission() = Manifest.permission.CAMERA

/**
 * Write access up to Q, read access before Tiramisu, media images from Tiramisu on.
 */
fun storagePermission(): String =
    when {
        Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> Manifest.permission.WRITE_EXTERNAL_STORAGE
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_EXTERNAL_STORAGE
        else -> Manifest.permission.READ_MEDIA_IMAGES
    }

fun isLegacyStorage() = legacyStorage
