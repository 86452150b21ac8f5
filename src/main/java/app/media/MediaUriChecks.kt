/*
 * Classifies a Uri as an image or a video from its path, using a lowercased extension match or a
 * substring test. A null path makes both checks return false.
 */
package app.media

import android.net.Uri
import com.elvalia.gallerylib.data.common.extensions.FileExtension

object MediaUriChecks {
    fun Uri.isImage(): Boolean {
        return path?.lowercase()?.endsWith(FileExtension.JPG.extension) == true
                || path?.lowercase()?.endsWith(FileExtension.JPEG.extension) == true
                || path?.lowercase()?.endsWith(FileExtension.PNG.extension) == true
                || path?.contains("image") == true
    }

    fun Uri.isVideo(): Boolean {
        return path?.lowercase()?.endsWith(FileExtension.MP4.extension) == true
                || path?.contains("video") == true
    }
}
