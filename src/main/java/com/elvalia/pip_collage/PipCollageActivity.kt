/*
 * Opens the editor for the current selection. Images picked through the PiP gallery or camera
 * requests go to PipActivity, along with the selected path and a computed maximum size. Any other
 * request uses the parent's editor.
 */
package com.elvalia.pip_collage

import android.content.Intent
import com.elvalia.photoactivity.PhotoActivity
import com.elvalia.pipcameralib.PipActivity
import imageloader.BitmapUtils

class PipCollageActivity : PhotoActivity() {

    override fun openEditorForSelection() {
        // if selected via pip
        when (currentRequestId) {
            pipGalleryRequestId, pipCameraRequestId -> {
                val maxSize = BitmapUtils.getMaxImageSize(this, 1, 2000F, false)

                val intent = Intent(applicationContext, PipActivity::class.java)
                // The !! throws if imageLoader is null at this point.
                intent.putExtra("selectedImagePath", imageLoader!!.selectedImagePath)
                intent.putExtra("MAX_SIZE", maxSize)
                startActivity(intent)
            }
            else -> super.openEditorForSelection()
        }
    }
}
