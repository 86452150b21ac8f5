/*
 * Draws the sliding divider animation. The before image, or the placeholder, fills the bounds. The
 * after image is then drawn clipped to a rectangle from the left edge to a moving edge, with a bar
 * centred on that edge.
 */
package com.elvalia.homepagelib.template.internal.utils.views.beforeafter.drawer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.elvalia.homepagelib.template.internal.utils.extensions.loadBitmapForMediaState
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.ViewState

/**
 * Shows the placeholder until the images are loaded, then loops: after the start delay a divider
 * slides from the left edge to the middle uncovering the after image, pauses, continues to the
 * right edge, and after the reverse delay slides back.
 */
internal class SlideHalfAndContinueWithDividerDrawer : TimedDrawer() {
    private var state: ViewState.SlideHalfAndContinueWithDividerState? = null
    private var placeholder: Bitmap? = null
    private var before: Bitmap? = null
    private var after: Bitmap? = null
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val clip = RectF()

    override fun bind(view: View, rect: RectF, viewState: ViewState, startInvalidate: () -> Unit) {
        if (viewState !is ViewState.SlideHalfAndContinueWithDividerState) return
        state = viewState
        bindBase(rect, startInvalidate)
        view.loadBitmapForMediaState(viewState.placeholderMediaState) { placeholder = it; requestDraw() }
        view.loadBitmapForMediaState(viewState.beforeImageMediaState) { before = it; requestDraw() }
        view.loadBitmapForMediaState(viewState.afterImageMediaState) { after = it; requestDraw() }
        start()
    }

    override fun drawFrame(canvas: Canvas) {
        val state = state ?: return
        canvas.drawCenterCrop(before ?: placeholder, bounds, paint)
        if (before == null || after == null) return
        // The loop is start delay, slide to the middle, pause, slide to the right, reverse delay,
        // then slide back: three slides in all. With 1000 ms for both delays it lasts 4900 ms.
        val time = progress % (state.startDelay + 3 * SLIDE + PAUSE + state.reverseDelay)
        val half = bounds.width() / 2f
        // For a 400 px wide view with those delays, edge is 100 at 1400 ms and is 200 again at
        // 4500 ms on the way back.
        val edge = when {
            time < state.startDelay -> 0f
            time < state.startDelay + SLIDE -> half * (time - state.startDelay) / SLIDE
            time < state.startDelay + SLIDE + PAUSE -> half
            time < state.startDelay + 2 * SLIDE + PAUSE -> half + half * (time - state.startDelay - SLIDE - PAUSE) / SLIDE
            time < state.startDelay + 2 * SLIDE + PAUSE + state.reverseDelay -> bounds.width()
            else -> bounds.width() * (1f - (time - state.startDelay - 2 * SLIDE - PAUSE - state.reverseDelay).toFloat() / SLIDE)
        }
        clip.set(bounds.left, bounds.top, bounds.left + edge, bounds.bottom)
        // Saving, then restoring in `finally`, keeps the clip from reaching later draws, including
        // the divider.
        val saveCount = canvas.save()
        try {
            canvas.clipRect(clip)
            canvas.drawCenterCrop(after, bounds, paint)
        } finally {
            canvas.restoreToCount(saveCount)
        }
        val dividerHalf = state.dividerWidthInPixel / 2f
        // The white divider is drawn only while the edge is strictly inside the bounds, so it
        // disappears whenever only one image fills the view. It is dividerWidthInPixel wide.
        if (edge > 0f && edge < bounds.width()) {
            canvas.drawRect(clip.right - dividerHalf, bounds.top, clip.right + dividerHalf, bounds.bottom, dividerPaint)
        }
    }

    private companion object {
        const val SLIDE = 800L
        const val PAUSE = 500L
    }
}
