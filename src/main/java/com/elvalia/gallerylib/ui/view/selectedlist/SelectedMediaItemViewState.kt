/*
 * Parcelable so the selected list survives state saving. create only forwards to the constructor.
 */
package com.elvalia.gallerylib.ui.view.selectedlist

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One entry of the selected list. Equal entries (same uri and id) are duplicates of one image.
 */
@Parcelize
data class SelectedMediaItemViewState(val uri: Uri, val mediaId: Long?) : Parcelable {
    companion object {
        fun create(uri: Uri, mediaId: Long?) = SelectedMediaItemViewState(uri, mediaId)
    }
}
