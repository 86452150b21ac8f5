// Stand-in for the maker's collage editor (com.elvalia.collagelib): one image of a collage, with its MediaStore
// id (null for camera and system-picker images).
package com.elvalia.collagelib.data

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollageMediaUriData(val id: Long?, val uri: Uri) : Parcelable
