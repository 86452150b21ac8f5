/*
 * Finds the image uri an intent carries and resolves it through FilePathResolver. On success it
 * stores the path and calls its one listener. On failure it shows a short toast and calls nothing.
 */
package imageloader

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.elvalia.photoactivity.R
import extensions.showToast
import fileutils.FilePathResolver

/**
 * Turns the image an intent carries (a picker result, or a SEND/EDIT intent) into a readable file
 * path in [selectedImagePath], then tells the listener.
 */
class ImageLoader(private val activity: Activity) {

    /**
     * Keeps the last successful path, and a later failed load does not clear it.
     */
    var selectedImagePath: String? = null

    private var onImageLoadedListener: (() -> Unit)? = null

    fun setOnImageLoadedListener(listener: () -> Unit) {
        onImageLoadedListener = listener
    }

    /**
     * The image is the intent's data uri, else its EXTRA_STREAM, else its first clip item. An
     * image that cannot be read shows the loading error and leaves [selectedImagePath] as it was.
     */
    fun loadFromIntent(intent: Intent) {
        @Suppress("DEPRECATION")
        val uri = intent.data
            ?: intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            ?: intent.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
        // An intent with no uri at all also ends in the error toast, because path is then null.
        val path = uri?.let { FilePathResolver.getPath(activity, it) }
        if (path.isNullOrEmpty()) {
            showToast(activity, R.string.save_image_lib_loading_error_message)
            return
        }
        selectedImagePath = path
        onImageLoadedListener?.invoke()
    }
}
