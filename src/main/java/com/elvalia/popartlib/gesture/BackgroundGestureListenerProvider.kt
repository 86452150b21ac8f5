package com.elvalia.popartlib.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

/**
 * Creates scroll and scale listeners for background editing
 */
class BackgroundGestureListenerProvider(context: Context, private val listener: GestureCallback) {

    /**
     * Callback for scroll and scale events
     */
    interface GestureCallback {
        /** used  for scroll */
        fun onBackgroundScroll(x: Float, y: Float)

        /** used for scale */
        fun onBackgroundScale(detector: ScaleGestureDetector)

        /**
         * Called when a scroll ends on touch up or when a scale gesture ends
         */
        fun onGestureEnd()
    }


    // region Scroll
    private var isScrolling = false
    /**
     * isScrolling records whether this touch sequence scrolled, so a plain tap ending in touch up
     * never reports onGestureEnd.
     */
    private val scrollListener = object : GestureDetector.SimpleOnGestureListener() {

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            isScrolling = true
            // The distances are the change since the previous onScroll call, not the total since
            // e1.
            listener.onBackgroundScroll(distanceX, distanceY)
            return true
        }

        // Returning true from onDown lets GestureDetector go on to deliver scroll events for this
        // touch.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    }

    private val scrollDetector =
        TouchUpGestureDetector(
            context,
            scrollListener,
            touchUpCallback = {
                if (isScrolling) {
                    // Reset before notifying, so each scroll reports its end only once.
                    isScrolling = false
                    listener.onGestureEnd()
                }
            }
        )

    fun getScrollDetector(): GestureDetector = scrollDetector
    // endregion Scroll


    // region Scale
    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            listener.onBackgroundScale(detector)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            super.onScaleEnd(detector)
            // Unlike scroll, every scale end reports onGestureEnd without any flag check.
            listener.onGestureEnd()
        }
    }

    private val scaleDetector = ScaleGestureDetector(context, scaleListener)

    fun getScaleDetector(): ScaleGestureDetector = scaleDetector
    // endregion Scale
}
