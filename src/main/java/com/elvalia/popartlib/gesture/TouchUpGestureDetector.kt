/*
 * Extends GestureDetector to run an optional callback whenever a touch ends with ACTION_UP.
 */
package com.elvalia.popartlib.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

/**
 * GestureDetector that calls back a callback on ACTION_UP
 */
class TouchUpGestureDetector(
    context: Context,
    gestureListener: SimpleOnGestureListener,
    private val touchUpCallback: (() -> Unit)?
) : GestureDetector(context, gestureListener) {

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The callback runs before the base detector sees the event, and the event is still passed
        // on for normal detection.
        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            touchUpCallback?.invoke()
        }
        return super.onTouchEvent(ev)
    }
}
