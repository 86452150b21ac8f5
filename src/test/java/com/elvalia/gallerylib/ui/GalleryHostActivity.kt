/*
 * A test host. openGallery launches the gallery into the window content, and every selection lands
 * in a companion list that tests read and clear. Only on recreation does onCreate attach the
 * result listener again; a fresh start has no gallery fragment yet.
 */
package com.elvalia.gallerylib.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.elvalia.gallerylib.ui.common.data.GallerySelectionType
import com.elvalia.gallerylib.ui.common.extensions.launchGalleryFragment
import com.elvalia.gallerylib.ui.common.extensions.observeGalleryResultIfPresent

/**
 * Hosts the gallery as PhotoActivity does: launches it into the content view and attaches its
 * result listener again after recreation. Results collect in [results].
 */
class GalleryHostActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a restored activity can already hold a gallery fragment, so that is the only case
        // where the listener is reattached.
        if (savedInstanceState != null) {
            observeGalleryResultIfPresent(supportFragmentManager, this) { results.add(it) }
        }
    }

    fun openGallery(selectionType: GallerySelectionType) {
        launchGalleryFragment(supportFragmentManager, this, android.R.id.content, selectionType, emptyList(), false) {
            results.add(it)
        }
    }

    companion object {
        /**
         * Kept in the companion so it outlives recreation; it is shared across tests until
         * cleared.
         */
        val results = mutableListOf<GalleryFragmentResult.Selected>()
    }
}
