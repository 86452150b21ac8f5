/*
 * Decodes images at a reduced size and works out, from the app's heap, how large the editors'
 * bitmaps may be.
 */
package imageloader

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

object BitmapUtils {

    /**
     * The longest side, in pixels, an editor may give its images: at most [maxSize], and less when
     * [imageCount] images (each held about four times as ARGB_8888) would not fit in a quarter of
     * the app's heap ([largeHeap] picks the large-heap memory class).
     */
    @JvmStatic
    fun getMaxImageSize(context: Context, imageCount: Int, maxSize: Float, largeHeap: Boolean): Int {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val heapMb = if (largeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
        // This is the heap in bytes, a quarter of it, divided by 16 bytes per pixel per image. At
        // 256 MB and 2 images that gives 67,108,864 / 32 = 2,097,152 pixels, a side of 1448. A
        // count of 0 is treated as 1.
        val pixels = heapMb * 1024.0 * 1024.0 / 4 / (4 * 4 * max(1, imageCount))
        return min(maxSize.toInt(), sqrt(pixels).toInt())
    }

    /**
     * Decodes [file] so that its longer side is at most [maxSize] pixels, or null when it is no
     * image that decodes.
     */
    @JvmStatic
    fun decodeFile(file: File, maxSize: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null

        // The largest power-of-two sampling that still leaves the longer side at least maxSize.
        var sampleSize = 1
        // For a 4000x3000 image and maxSize 1000, 4000/2 = 2000 and 4000/4 = 1000 pass while
        // 4000/8 = 500 fails. sampleSize ends at 4 and the decode comes out at about 1000x750.
        while (max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxSize) sampleSize *= 2
        val bitmap = BitmapFactory.decodeFile(
            file.absolutePath,
            BitmapFactory.Options().apply { inSampleSize = sampleSize }
        ) ?: return null

        val longer = max(bitmap.width, bitmap.height)
        if (longer <= maxSize) return bitmap
        // The sampled decode can still be up to about twice maxSize, so a final filtered scale
        // brings it down. Each side is kept at 1 px or more.
        val scale = maxSize.toFloat() / longer
        val scaled = Bitmap.createScaledBitmap(
            bitmap,
            max(1, (bitmap.width * scale).roundToInt()),
            max(1, (bitmap.height * scale).roundToInt()),
            true
        )
        // createScaledBitmap may return the same bitmap when the size is unchanged, so the source
        // is recycled only when it is a different object.
        if (scaled !== bitmap) bitmap.recycle()
        return scaled
    }
}
