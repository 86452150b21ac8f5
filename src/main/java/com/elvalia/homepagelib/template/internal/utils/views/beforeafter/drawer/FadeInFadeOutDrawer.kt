/*
 * Draws the fade animation. `bind` loads three bitmaps, and each load asks for a redraw.
 * `drawFrame` paints the base image, then the after image at an alpha worked out from the loop
 * time.
 */
package com.elvalia.homepagelib.template.internal.utils.views.beforeafter.drawer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import com.elvalia.homepagelib.template.internal.utils.extensions.loadBitmapForMediaState
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.ViewState

/**
 * Shows the placeholder until the before image is loaded, then loops: the before image for the
 * start delay, the after image fading in, the after image for the reverse delay, and fading out.
 */
internal class FadeInFadeOutDrawer : TimedDrawer() {
    private var state: ViewState.FadeInFadeOutState? = null
    private var placeholder: Bitmap? = null
    private var before: Bitmap? = null
    private var after: Bitmap? = null

    override fun bind(view: View, rect: RectF, viewState: ViewState, startInvalidate: () -> Unit) {
        if (viewState !is ViewState.FadeInFadeOutState) return
        state = viewState
        bindBase(rect, startInvalidate)
        view.loadBitmapForMediaState(viewState.placeholderMediaState) { placeholder = it; requestDraw() }
        view.loadBitmapForMediaState(viewState.beforeImageMediaState) { before = it; requestDraw() }
        view.loadBitmapForMediaState(viewState.afterImageMediaState) { after = it; requestDraw() }
        start()
    }

    override fun drawFrame(canvas: Canvas) {
        val state = state ?: return
        // Until the before image loads, the placeholder is the base and no fade is drawn. The loop
        // runs only once both before and after exist.
        val base = before ?: placeholder
        paint.alpha = 255
        canvas.drawCenterCrop(base, bounds, paint)
        if (before == null || after == null) return
        val hold = state.startDelay
        val back = state.reverseDelay
        // The loop is hold, fade in, back, fade out. With a 1000 ms start delay and a 500 ms
        // reverse delay it lasts 2700 ms, and at 1300 ms alpha is 0.5, which gives a paint alpha
        // of 127.
        val time = progress % (hold + FADE + back + FADE)
        val alpha = when {
            time < hold -> 0f
            time < hold + FADE -> (time - hold).toFloat() / FADE
            time < hold + FADE + back -> 1f
            else -> 1f - (time - hold - FADE - back).toFloat() / FADE
        }
        paint.alpha = (alpha * 255).toInt()
        canvas.drawCenterCrop(after, bounds, paint)
        // The paint is shared, so alpha goes back to full before the next frame's base image.
        paint.alpha = 255
    }

    private companion object {
        const val FADE = 600L
    }
}
