/*
 * Looks up, by touch focus type, the scroll and scale detectors that PopArtView feeds its touch
 * events to. Only DEFAULT is registered, so asking for any other type throws
 * IllegalStateException.
 */
package com.elvalia.popartlib.gesture

import android.view.ScaleGestureDetector
import android.view.GestureDetector
import com.elvalia.popartlib.ui.view.PopArtView

class GestureDetectorRegistry(view: PopArtView) {
    /**
     * The view is both the context source and the GestureCallback, so detected scrolls, scales and
     * gesture ends call back into it.
     */
    private val providers: HashMap<TouchFocusType, BackgroundGestureListenerProvider> =
        hashMapOf(
            TouchFocusType.DEFAULT to BackgroundGestureListenerProvider(
                view.context,
                view
            )
        )

    fun getScaleDetector(touchFocusType: TouchFocusType): ScaleGestureDetector {
        return providers[touchFocusType]?.getScaleDetector() ?: throw IllegalStateException(
            "touchFocusType type is not supported"
        )
    }

    fun getScrollDetector(touchFocusType: TouchFocusType): GestureDetector {
        return providers[touchFocusType]?.getScrollDetector() ?: throw IllegalStateException(
            "touchFocusType type is not supported"
        )
    }
}
