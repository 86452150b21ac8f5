/*
 * Parcelable selection rules passed into the gallery. Each subclass exposes a mode, count bounds
 * and whether picks accumulate, so callers can read the abstract properties instead of matching
 * the subclass.
 */
package com.elvalia.gallerylib.ui.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The selection rules of one gallery. Single finishes at the first pick; Multiple collects picks
 * in a list until Done.
 */
sealed class GallerySelectionType : Parcelable {
    abstract val selectionMode: SelectionMode
    abstract val minCount: Int
    /**
     * For Single both bounds are 1. For Multiple they pass the constructor's counts through
     * unchanged.
     */
    abstract val maxCount: Int

    /**
     * True when picks are collected in the selected list instead of finishing at once.
     */
    abstract val hasSelectionLimit: Boolean

    /**
     * layoutOrder defaults to placing the camera and picker tiles before the images.
     */
    @Parcelize
    data class Single(val layoutOrder: LayoutOrder = LayoutOrder.ACTIONS_FIRST) : GallerySelectionType() {
        override val selectionMode get() = SelectionMode.SINGLE
        override val minCount get() = 1
        override val maxCount get() = 1
        override val hasSelectionLimit get() = false
    }

    /**
     * Done is allowed from [minSelectionCount] picks on, no pick beyond [maxSelectionCount].
     * [selectedMedia] starts the selected list. Without [allowsDuplicates] a picked image
     * can't be picked again.
     */
    @Parcelize
    data class Multiple(
        val minSelectionCount: Int,
        val maxSelectionCount: Int,
        val selectedMedia: List<MediaUriData> = emptyList(),
        val allowsDuplicates: Boolean = false,
    ) : GallerySelectionType() {
        override val selectionMode get() = SelectionMode.MULTIPLE
        override val minCount get() = minSelectionCount
        override val maxCount get() = maxSelectionCount
        /**
         * Always true for Multiple. For example, Multiple(2, 5) reports minCount 2 and maxCount 5.
         */
        override val hasSelectionLimit get() = true
    }
}
