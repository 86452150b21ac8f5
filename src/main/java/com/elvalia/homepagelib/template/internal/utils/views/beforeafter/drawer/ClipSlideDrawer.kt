/*
 * Animates a before/after comparison. The before bitmap fills the view, and the after bitmap is
 * drawn over it only inside a clip rectangle whose right edge slides from 0 to half the view width
 * and back; a white bar marks that edge. bind stores the state, bounds and invalidate callback,
 * lays out both images, then calls start. start attaches the update listeners and launches the
 * rightward animator, and the two animators then start each other in turn while running is true.
 * Each frame moves clipRect.right, rebuilds dividerRect from it and asks for a redraw, and draw
 * paints base, clipped overlay and divider in that order.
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

/**
 * 1- Draw before at bottom
 * 2- Draw after on top, clipped by a sliding rect
 * 3- Draw divider at the clip edge
 *
 * Both images are laid out with the after image's width & height
 */

internal class ClipSlideDrawer : BeforeAfterDrawer {

    /**
     * Set only by bind, and only for the slide-half type; other state types leave the previous
     * value in place.
     */
    private var viewState: ViewState.SlideHalfAndBackWithDividerState? = null
    /**
     * Called on every animation frame and once in start to request a redraw; the drawer never
     * invalidates the view itself.
     */
    private var invalidateCallback: (() -> Unit)? = null

    // status
    private var running: Boolean = false

    /**
     * View rect passed to bind: its width and height drive the crop scale and the slide range, and
     * its top and bottom give the clip height.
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
     * Bar centred on the clip edge, twice dividerWidthInPixel wide, rebuilt whenever
     * clipRect.right changes.
     */
    private val dividerRect = RectF()

    /**
     * Kept as fields so the same instances can be attached again on every start, because stop
     * removes all update listeners.
     */
    private val slideRightUpdateListener = ValueAnimator.AnimatorUpdateListener { onSlideRightUpdate(this, it) }
    private val slideLeftUpdateListener = ValueAnimator.AnimatorUpdateListener { onSlideLeftUpdate(this, it) }

    /**
     * Together with slideToLeftAnimator this forms a loop that runs until stop: each one's end
     * starts the other. The 1200 ms delay gives a pause before every rightward slide, while the leftward
     * slide follows at once.
     */
    private var slideToRightAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 0f).apply {
        duration = 1200L
        interpolator = FastOutSlowInInterpolator()
        startDelay = 1200L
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
     * Leftward half of the loop; it has no start delay, so it runs straight after the rightward
     * slide ends.
     */
    private var slideToLeftAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 0f).apply {
        duration = 1200L
        interpolator = FastOutSlowInInterpolator()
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
        cancelAnimations()
    }

    override fun start() {
        // Repeat calls are ignored while running, so a second bind only relayouts and does not
        // attach the listeners twice.
        if (running) {
            return
        }

        running = true
        // Relayout resets the clip to zero width, and the redraw shows the before image with the
        // divider at the left edge during the 1200 ms start delay.
        refresh()
        invalidateCallback?.invoke()

        // Listeners must be attached before the animator starts, since stop removed them.
        attachUpdateListeners()
        slideToRightAnimator.start()
    }

    override fun bind(
        view: View,
        rect: RectF,
        viewState: ViewState,
        startInvalidate: () -> Unit
    ) {
        // Other state types are ignored, leaving any earlier binding and animation untouched.
        if (viewState is ViewState.SlideHalfAndBackWithDividerState) {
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

    private fun attachUpdateListeners() {
        slideToRightAnimator.addUpdateListener(slideRightUpdateListener)
        slideToLeftAnimator.addUpdateListener(slideLeftUpdateListener)
    }

    private fun updateAnimationRange() {
        val afterImageWidth = viewState?.afterImageBitmap?.width?.toFloat() ?: 0f
        val afterImageHeight = viewState?.afterImageBitmap?.height?.toFloat() ?: 0f

        val viewWidth = viewBounds.width()
        val viewHeight = viewBounds.height()
        // Center-crop: the larger ratio makes the image cover the view on both axes. For a
        // 1000x500 image in a 400x400 view, scale is max(0.4, 0.8) = 0.8, so the image becomes
        // 800x400, and the translate below shifts it by -200 in x and 0 in y.
        val scale = max(viewWidth / afterImageWidth, viewHeight / afterImageHeight)

        val matrix = Matrix()
        matrix.setScale(scale, scale)
        matrix.postTranslate(
            -(afterImageWidth * scale - viewWidth) / 2f,
            -(afterImageHeight * scale - viewHeight) / 2f
        )

        overlayMatrix.set(matrix)
        overlayRect.set(0f, 0f, afterImageWidth, afterImageHeight)

        // The clip starts at zero width on the left, so the overlay is hidden; only right is moved
        // by the animators.
        clipRect.set(0f, viewBounds.top, 0f, viewBounds.bottom)

        // The edge travels only to half the width, so at most the left half shows the after image;
        // for a 400 px view, that is 0 to 200 and back.
        slideToRightAnimator.setFloatValues(0f, viewWidth / 2f)
        slideToLeftAnimator.setFloatValues(viewWidth / 2f, 0f)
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
     * Triggered on bind and on start
     */
    private fun updateBaseLayout() {
        // Sizes come from the after bitmap, as in updateAnimationRange, so the base gets the same
        // transform as the overlay.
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
            // This is half the bar width: a value of 3 at edge 200 gives a rect from 197 to 203.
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
        canvas.drawBitmapIfValid(viewState?.beforeImageBitmap, baseMatrix, basePaint)
    }

    private fun drawOverlay(canvas: Canvas) {
        // The restore in finally keeps the clip from reaching the divider or any later drawing,
        // even if the draw throws.
        val saveCount = canvas.save()

        try {
            canvas.clipRect(clipRect)
            canvas.drawBitmapIfValid(viewState?.afterImageBitmap, overlayMatrix, overlayPaint)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    private fun drawDivider(canvas: Canvas) {
        canvas.drawRect(dividerRect, dividerPaint)
    }

    private fun cancelAnimations() {
        slideToRightAnimator.removeAllUpdateListeners()
        slideToLeftAnimator.removeAllUpdateListeners()

        // Clip and divider keep the values of the last frame until the next refresh.
        slideToRightAnimator.cancel()
        slideToLeftAnimator.cancel()


    }

    //endregion

    companion object {
        //region Update Listeners

        private fun onSlideRightUpdate(drawer: ClipSlideDrawer, animation: ValueAnimator) {
            // The animated value is an x position in view coordinates and becomes the clip's right
            // edge; the divider follows it before the redraw.
            val rightValue = animation.animatedValue as Float
            drawer.clipRect.right = rightValue
            drawer.updateDividerRect()
            drawer.invalidateCallback?.invoke()
        }

        /**
         * Same steps as the rightward listener; only the animator it is attached to differs.
         */
        private fun onSlideLeftUpdate(drawer: ClipSlideDrawer, animation: ValueAnimator) {
            val rightValue = animation.animatedValue as Float
            drawer.clipRect.right = rightValue
            drawer.updateDividerRect()
            drawer.invalidateCallback?.invoke()
        }

        //endregion
    }

}
