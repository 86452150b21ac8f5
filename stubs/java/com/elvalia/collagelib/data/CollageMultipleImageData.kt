// Stand-in for the maker's collage editor (com.elvalia.collagelib): the images a collage is opened with.
package com.elvalia.collagelib.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollageMultipleImageData(val mediaUriDataList: List<CollageMediaUriData>) : Parcelable
