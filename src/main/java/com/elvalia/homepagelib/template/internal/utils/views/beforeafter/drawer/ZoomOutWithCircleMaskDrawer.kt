/*
 * Draws the circle mask animation straight from the bitmaps held in its state, loading nothing
 * itself.
 */
package com.elvalia.homepagelib.template.internal.utils.views.beforeafter.drawer

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.ViewState
import kotlin.math.hypot

/**
 * Loops: the before image, then the after image uncovered by a circle growing from the centre.
 */
internal class ZoomOutWithCircleMaskDrawer : TimedDrawer() {
    private var state: ViewState.ZoomOutWithCircleMaskState? = null
    private val mask = Path()

    override fun bind(view: View, rect: RectF, viewState: ViewState, startInvalidate: () -> Unit) {
        if (viewState !is ViewState.ZoomOutWithCircleMaskState) return
        state = viewState
        bindBase(rect, startInvalidate)
        start()
    }

    override fun drawFrame(canvas: Canvas) {
        val state = state ?: return
        canvas.drawCenterCrop(state.beforeImageBitmap, bounds, paint)
        // The loop has no delays. Over 2400 ms the radius grows from zero to half the diagonal, so
        // for a 300 by 400 view it reaches 250 and the circle just covers the corners.
        val fraction = (progress % CYCLE).toFloat() / CYCLE
        val radius = hypot(bounds.width(), bounds.height()) / 2f * fraction
        mask.reset()
        mask.addCircle(bounds.centerX(), bounds.centerY(), radius, Path.Direction.CW)
        // Restoring the save count in `finally` limits the circular clip to the after image.
        val saveCount = canvas.save()
        try {
            canvas.clipPath(mask)
            canvas.drawCenterCrop(state.afterImageBitmap, bounds, paint)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    private companion object {
        const val CYCLE = 2400L
    }
}
