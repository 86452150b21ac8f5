package com.elvalia.gallerylib.ui.view.selectedlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The selected list of a Multiple gallery with its limits; saved with the fragment's state.
 */
@Parcelize
data class SelectedMediaListViewState(
    val selectedItems: List<SelectedMediaItemViewState>,
    val maxSelectionCount: Int,
    val minSelectionCount: Int,
) : Parcelable
