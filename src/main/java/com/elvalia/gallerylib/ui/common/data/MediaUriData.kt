package com.elvalia.gallerylib.ui.common.data

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One picked image. The id is the MediaStore row's, null for camera and system-picker images.
 */
@Parcelize
data class MediaUriData(val uri: Uri, val mediaId: Long?) : Parcelable
