/*
 * Kotlin extensions and properties for checking runtime permission grants, detecting denials that
 * have no rationale to show, and choosing the media permissions that match the running Android
 * version.
 */
package app.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment

/**
 * all on an empty vararg returns true, and requireContext throws if the fragment is not attached.
 */
fun Fragment.areAllGrantedFragment(vararg permission: String): Boolean =
    permission.all {
        requireContext().checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
    }

fun Context.areAllGranted(vararg permission: String): Boolean =
    permission.all {
        checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
    }

/**
 * True when any listed permission is denied with no rationale to show; an empty list gives false.
 */
fun Fragment.isPermanentlyDenied(vararg permission: String): Boolean =
    permission.any { permission ->
        requireContext().checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED &&
                !shouldShowRequestPermissionRationale(permission)
    }

val cameraPermission: String
    get() = Manifest.permission.CAMERA

/**
 * A getter, so each read checks SDK_INT and returns a new array; SDK_INT above Q means API 30 and
 * up.
 */
val mediaPermissions: Array<String>
    get() = when {
        // Android 14+
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            )
        }

        // Android 13
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        }

        // Android 11–12
        Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // Android 10 and below
        else -> {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
