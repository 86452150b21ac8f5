/*
 * Creates an empty, uniquely named file in the app's external Pictures directory and returns its
 * FileProvider content URI. createTempFile adds random digits after the JPEG_<millis>_ prefix, so
 * calls in the same millisecond still get different files.
 */
package camera

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

/**
 * Makes the file a camera app writes its photo to, in the app's external Pictures directory, and
 * hands it out through the app's FileProvider (`<package>.provider`).
 */
class CameraFileCreator(private val context: Context) {

    fun createCameraFileUri(): Uri {
        val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File.createTempFile("JPEG_${System.currentTimeMillis()}_", ".jpg", directory)
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }
}
