/*
 * Defines the drawer contract for before/after animations, along with helpers shared by its
 * implementations. `drawCenterCrop` places a bitmap so that it fills a rectangle. TimedDrawer
 * keeps the bounds, a shared paint, the redraw callback and a start time, so a subclass only
 * writes `drawFrame` and reads `progress`.
 */
package com.elvalia.homepagelib.template.internal.utils.views.beforeafter.drawer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.elvalia.homepagelib.template.internal.utils.extensions.drawBitmapIfValid
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.ViewState
import kotlin.math.max

/**
 * Draws one kind of before/after animation for [BeforeAfterImageView]
 * (com.elvalia.homepagelib.template.internal.utils.views.beforeafter). [bind] gives the view, its
 * bounds, the state to show and the callback that asks for a redraw.
 */
internal interface BeforeAfterDrawer {
    fun bind(view: View, rect: RectF, viewState: ViewState, startInvalidate: () -> Unit)

    fun start()

    fun stop()

    fun draw(canvas: Canvas)
}

/**
 * Draws the bitmap scaled to cover [rect] and centred in it (centre crop).
 */
internal fun Canvas.drawCenterCrop(bitmap: Bitmap?, rect: RectF, paint: Paint) {
    // Zero sizes would divide by zero in the scale, so such bitmaps draw nothing.
    if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) return
    // The larger of the two ratios makes the bitmap cover both sides. A 200 by 100 bitmap in a 100
    // by 100 rect scales by 1 and shifts left by 50, so 50 px is cut from each side.
    val scale = max(rect.width() / bitmap.width, rect.height() / bitmap.height)
    val matrix = Matrix().apply {
        setScale(scale, scale)
        postTranslate(
            rect.left - (bitmap.width * scale - rect.width()) / 2f,
            rect.top - (bitmap.height * scale - rect.height()) / 2f
        )
    }
    drawBitmapIfValid(bitmap, matrix, paint)
}

/**
 * Time-driven loop shared by the media drawers: [progress] is the time since [start] in ms, and
 * each draw asks for the next frame while running.
 */
internal abstract class TimedDrawer : BeforeAfterDrawer {
    protected val bounds = RectF()
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private var invalidate: (() -> Unit)? = null
    private var startTime = 0L
    private var running = false

    protected val progress: Long
        get() = android.os.SystemClock.uptimeMillis() - startTime

    protected fun bindBase(rect: RectF, startInvalidate: () -> Unit) {
        bounds.set(rect)
        invalidate = startInvalidate
    }

    protected fun requestDraw() {
        invalidate?.invoke()
    }

    /**
     * A second `start` while running is ignored, so the clock is not reset in the middle of a
     * loop.
     */
    override fun start() {
        if (running) return
        running = true
        startTime = android.os.SystemClock.uptimeMillis()
        requestDraw()
    }

    override fun stop() {
        running = false
    }

    /**
     * Each frame asks for the next only while running, so `stop` ends the loop after the frame in
     * progress without cancelling anything.
     */
    override fun draw(canvas: Canvas) {
        drawFrame(canvas)
        if (running) requestDraw()
    }

    protected abstract fun drawFrame(canvas: Canvas)
}
