// Stand-in for the maker's image share screen (com.elvalia.imagesharelib): shows the saved picture and
// offers the system share sheet for it.
package com.elvalia.imagesharelib

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

class ImageShareActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra(EXTRA_IMAGE_PATH)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val image = ImageView(this).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            // a quarter of each side is plenty for a preview
            setImageBitmap(path?.let { BitmapFactory.decodeFile(it, BitmapFactory.Options().apply { inSampleSize = 4 }) })
        }
        root.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val share = Button(this).apply {
            text = "Share"
            isEnabled = path != null
            setOnClickListener { share(path!!) }
        }
        root.addView(share, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        setContentView(root)
    }

    /** The media scanner gives the file a content URI, which other apps may read. */
    private fun share(path: String) {
        MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf("image/jpeg")) { _, uri ->
            if (uri == null) return@scanFile
            val send = Intent(Intent.ACTION_SEND)
                .setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            runOnUiThread { startActivity(Intent.createChooser(send, null)) }
        }
    }

    companion object {
        const val EXTRA_IMAGE_PATH = "image_path"

        fun newIntent(context: Context, imagePath: String?): Intent =
            Intent(context, ImageShareActivity::class.java).putExtra(EXTRA_IMAGE_PATH, imagePath)
    }
}
