// Stand-in for the maker's collage editor (com.elvalia.collagelib): shows the picked images and offers
// "Add images", which returns RESULT_ADD_IMAGES with the current images and mode so the caller can reopen its
// gallery with them.
package com.elvalia.collagelib

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import collageresult.CollageGalleryResult
import collageresult.CollageResultReader
import com.elvalia.collagelib.data.CollageMultipleImageData
import kotlin.math.max

class CollageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val images = intent.getParcelableExtra<CollageMultipleImageData>(EXTRA_IMAGES)!!.mediaUriDataList
        val isScrapBook = intent.getBooleanExtra(EXTRA_IS_SCRAP_BOOK, false)
        val isBlur = intent.getBooleanExtra(EXTRA_IS_BLUR, false)

        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = "Collage (scrapbook: $isScrapBook, blur: $isBlur): ${images.size} images"
            })
            addView(Button(context).apply {
                text = "Add images"
                setOnClickListener {
                    val result = CollageGalleryResult(images, isScrapBook, isBlur)
                    setResult(RESULT_ADD_IMAGES, Intent().putExtra(CollageResultReader.EXTRA_RESULT, result))
                    finish()
                }
            })
            images.forEach { image ->
                addView(ImageView(context).apply {
                    adjustViewBounds = true
                    decodeThumbnail(image.uri)?.let(::setImageBitmap)
                })
            }
        }
        setContentView(ScrollView(this).apply { addView(content) })
    }

    /** Decodes [uri] sampled down towards THUMBNAIL_SIZE, or null when it cannot be read. */
    private fun decodeThumbnail(uri: Uri): Bitmap? = runCatching {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= THUMBNAIL_SIZE) sampleSize *= 2
        contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        }
    }.getOrNull()

    companion object {
        const val RESULT_ADD_IMAGES = 930698
        private const val THUMBNAIL_SIZE = 512
        private const val EXTRA_IMAGES = "images"
        private const val EXTRA_IS_SCRAP_BOOK = "is_scrap_book"
        private const val EXTRA_IS_BLUR = "is_blur"

        fun newIntent(
            context: Context,
            images: CollageMultipleImageData,
            isScrapBook: Boolean,
            isBlur: Boolean
        ): Intent = Intent(context, CollageActivity::class.java)
            .putExtra(EXTRA_IMAGES, images)
            .putExtra(EXTRA_IS_SCRAP_BOOK, isScrapBook)
            .putExtra(EXTRA_IS_BLUR, isBlur)
    }
}
