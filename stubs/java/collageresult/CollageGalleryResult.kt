// Stand-in for the maker's collage editor: what the collage screen returns when the user asks for more images.
package collageresult

import android.os.Parcelable
import com.elvalia.collagelib.data.CollageMediaUriData
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollageGalleryResult(
    val mediaUriDataList: List<CollageMediaUriData>,
    val isScrapBook: Boolean,
    val isBlur: Boolean
) : Parcelable
