// Stand-in for the maker's collage editor: reads the collage screen's result.
package collageresult

import android.content.Intent

object CollageResultReader {

    internal const val EXTRA_RESULT = "collage_gallery_result"

    /** The images and mode the collage screen returned, or null when [data] carries none. */
    fun read(data: Intent?): CollageGalleryResult? = data?.getParcelableExtra(EXTRA_RESULT)
}
