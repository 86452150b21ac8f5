/*
 * Animates a before/after comparison with a zoom. The before bitmap fills the view, the after
 * bitmap shows only inside a clip whose right edge sweeps across the full view width and back, and
 * a white bar marks the edge. Each frame moves clipRect.right, rebuilds dividerRect and sets
 * scaleMatrix to a zoom around the view center that grows with the edge position. draw composes
 * that zoom after each image's center-crop matrix, so both images zoom together while the clip and
 * divider do not. bind stores the state, bounds and callback, lays out, and calls start; the two
 * animators then restart each other until stop clears running.
 */
package com.elvalia.homepagelib.template.internal.utils.views.beforeafter.drawer

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.elvalia.homepagelib.template.internal.utils.extensions.drawBitmapIfValid
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.ViewState
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlin.math.max

internal class ScaleSlideDrawer : BeforeAfterDrawer {

    /**
     * Set only by bind, and only for the zoom-and-slide type; other state types leave the previous
     * value in place.
     */
    private var viewState: ViewState.ZoomAndSlideWithDividerState? = null
    /**
     * Called on every frame to request a redraw; start itself never calls it.
     */
    private var invalidateCallback: (() -> Unit)? = null

    /** False after stop, so a cancelled animator's end does not start the other one. */
    private var running: Boolean = false

    /**
     * View rect from bind: it sets the crop scale, the slide range, the clip height and the zoom
     * center.
     */
    private val viewBounds = RectF()

    // Base Image (Before Image)
    private var baseMatrix: Matrix = Matrix()
    private var baseRect = RectF()
    private val basePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // Overlay Image (After Image)
    private var overlayMatrix: Matrix = Matrix()
    private var overlayRect = RectF()
    private val overlayPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // Clip (Animation)
    private val clipRect = RectF()

    // Divider
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    /**
     * Bar centred on the clip edge, twice dividerWidthInPixel wide; scaleMatrix does not zoom it.
     */
    private val dividerRect = RectF()

    // Common Matrix
    private val scaleMatrix = Matrix()
    /**
     * Scratch matrix shared by both draw steps; each step overwrites it before use.
     */
    private var drawMatrix = Matrix()

    /**
     * Update listeners are attached once here, so start and stop never add or remove them. The
     * ends chain the two animators into a loop that runs until stop, and each rightward slide
     * waits 500 ms first.
     */
    private var slideToRightAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 0f).apply {
        duration = 1200L
        interpolator = FastOutSlowInInterpolator()
        startDelay = 500L
        addUpdateListener { onSlideRightUpdate(this@ScaleSlideDrawer, it) }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Hands off to the leftward slide only while running, so an end reached after stop
                // goes nowhere.
                if (running) slideToLeftAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    /**
     * Leftward half of the loop; it has no start delay, so it follows the rightward slide at once.
     */
    private var slideToLeftAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 0f).apply {
        duration = 1200L
        interpolator = FastOutSlowInInterpolator()
        addUpdateListener { onSlideLeftUpdate(this@ScaleSlideDrawer, it) }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                if (running) slideToRightAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    override fun stop() {
        // running must be false before the cancels, because cancel also delivers onAnimationEnd,
        // which would otherwise start the other animator.
        running = false
        slideToRightAnimator.cancel()
        // Clip, divider and zoom keep the values of the last frame.
        slideToLeftAnimator.cancel()
    }

    override fun start() {
        // isStarted is also true during the 500 ms start delay, so a second bind while either
        // animator is pending or running only relayouts.
        if (slideToRightAnimator.isStarted || slideToLeftAnimator.isStarted) {
            return
        }

        running = true
        slideToRightAnimator.start()
    }

    override fun bind(
        view: View,
        rect: RectF,
        viewState: ViewState,
        startInvalidate: () -> Unit
    ) {
        // Other state types are ignored, leaving any earlier binding and animation as they were.
        if (viewState is ViewState.ZoomAndSlideWithDividerState) {
            this.viewState = viewState
            this.viewBounds.set(rect)
            this.invalidateCallback = startInvalidate

            refresh()
            start()
        }
    }

    override fun draw(canvas: Canvas) {
        // The overlay must cover the base, and the divider must sit on top of the overlay's edge.
        drawBase(canvas)
        drawOverlay(canvas)
        drawDivider(canvas)
    }

    //region Ranges

    private fun updateAnimationRange() {
        val afterImageWidth = viewState?.afterImageBitmap?.width?.toFloat() ?: 0f
        val afterImageHeight = viewState?.afterImageBitmap?.height?.toFloat() ?: 0f

        val viewWidth = viewBounds.width()
        val viewHeight = viewBounds.height()
        // Center-crop: for a 600x800 image in a 300x300 view, scale is max(0.5, 0.375) = 0.5, so
        // the image becomes 300x400, and the translate below shifts it by 0 in x and -50 in y.
        val scale = max(viewWidth / afterImageWidth, viewHeight / afterImageHeight)

        val matrix = Matrix()
        matrix.setScale(scale, scale)
        matrix.postTranslate(
            -(afterImageWidth * scale - viewWidth) / 2f,
            -(afterImageHeight * scale - viewHeight) / 2f
        )

        overlayMatrix.set(matrix)
        overlayRect.set(0f, 0f, afterImageWidth, afterImageHeight)

        // The clip starts at zero width on the left, so the overlay is hidden until the first
        // frame moves right.
        clipRect.set(0f, viewBounds.top, 0f, viewBounds.bottom)

        // Full-width sweep: for a 400 px view, the edge goes from 0 to 400 and back, which also
        // takes the zoom from 1 to 1.2.
        slideToRightAnimator.setFloatValues(0f, viewWidth)
        slideToLeftAnimator.setFloatValues(viewWidth, 0f)
    }

    //endregion

    private fun refresh() {
        // The divider goes last because it reads the clipRect that updateAnimationRange has just
        // reset.
        updateBaseLayout()
        updateAnimationRange()
        updateDividerRect()
    }

    //region Base and Overlapping Image (center-crop over given parent rect)

    /**
     * Triggered on bind view state
     */
    private fun updateBaseLayout() {
        // After-bitmap sizes are used here too, so the base gets the same crop matrix as the
        // overlay and the two line up under the clip.
        val beforeAfterImageWidth = viewState?.afterImageBitmap?.width?.toFloat() ?: 0f
        val beforeAfterImageHeight = viewState?.afterImageBitmap?.height?.toFloat() ?: 0f
        val viewWidth = viewBounds.width()
        val viewHeight = viewBounds.height()
        val scale = max(viewWidth / beforeAfterImageWidth, viewHeight / beforeAfterImageHeight)

        val matrix = Matrix()
        matrix.setScale(scale, scale)
        matrix.postTranslate(
            -(beforeAfterImageWidth * scale - viewWidth) / 2f,
            -(beforeAfterImageHeight * scale - viewHeight) / 2f
        )

        baseMatrix.set(matrix)
        baseRect.set(0f, 0f, beforeAfterImageWidth, beforeAfterImageHeight)
    }

    private fun updateDividerRect() {
        viewState?.let {
            // This is half the bar width: a value of 3 at edge 120 gives a rect from 117 to 123.
            val radiusInPixel = it.dividerWidthInPixel
            val clipRectRight = clipRect.right
            dividerRect.set(
                clipRectRight - radiusInPixel,
                clipRect.top,
                clipRectRight + radiusInPixel,
                clipRect.bottom
            )
        }
    }

    //endregion

    //region Draw

    private fun drawBase(canvas: Canvas) {
        drawMatrix.reset()
        drawMatrix.set(baseMatrix)
        // postConcat applies the zoom after the crop, in view coordinates, so the zoom is centred
        // on the view and not on the bitmap.
        drawMatrix.postConcat(scaleMatrix)
        canvas.drawBitmapIfValid(viewState?.beforeImageBitmap, drawMatrix, basePaint)
    }

    private fun drawOverlay(canvas: Canvas) {
        val saveCount = canvas.save()

        try {
            // The clip rect is not transformed by drawMatrix, so the edge stays in unzoomed view
            // coordinates, under the divider.
            canvas.clipRect(clipRect)
            drawMatrix.reset()
            drawMatrix.set(overlayMatrix)
            drawMatrix.postConcat(scaleMatrix)
            canvas.drawBitmapIfValid(viewState?.afterImageBitmap, drawMatrix, overlayPaint)
        } finally {
            // The restore in finally keeps the clip from reaching the divider or any later
            // drawing, even if the draw throws.
            canvas.restoreToCount(saveCount)
        }
    }

    private fun drawDivider(canvas: Canvas) {
        canvas.drawRect(dividerRect, dividerPaint)
    }

    //endregion

    // Zooms in around the view center by up to 20% as the clip edge moves right
    private fun applyScale(rightValue: Float, width: Float) {
        // At rightValue 200 in a 400 px view, scale is 1 + 200 * 0.2 / 400 = 1.1; at the far edge,
        // it is 1.2.
        val scale = 1 + rightValue * 0.2f / width
        scaleMatrix.setScale(scale, scale, viewBounds.centerX(), viewBounds.centerY())
    }

    companion object {
        //region Update Listeners

        private fun onSlideRightUpdate(drawer: ScaleSlideDrawer, animation: ValueAnimator) {
            // The animated value is the clip's right edge in view coordinates, and the divider and
            // zoom both follow it before the redraw.
            val rightValue = animation.animatedValue as Float
            drawer.clipRect.right = rightValue
            drawer.updateDividerRect()
            drawer.applyScale(rightValue, drawer.viewBounds.width())
            drawer.invalidateCallback?.invoke()
        }

        private fun onSlideLeftUpdate(drawer: ScaleSlideDrawer, animation: ValueAnimator) {
            // Same steps as the rightward listener; only the animator it is attached to differs.
            val rightValue = animation.animatedValue as Float
            drawer.clipRect.right = rightValue
            drawer.updateDividerRect()
            drawer.applyScale(rightValue, drawer.viewBounds.width())
            drawer.invalidateCallback?.invoke()
        }

        //endregion
    }

}
