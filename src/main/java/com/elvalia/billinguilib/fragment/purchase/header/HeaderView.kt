/*
 * Shows an image with a filtered version laid over it in one view for side-by-side comparison. The
 * main image is fitted so its centre sits in the middle of the left half, and the filtered bitmap
 * is fitted into the right half, the only area it is drawn in. Pinch and drag gestures move
 * imageMatrix and filteredMatrix together, so both halves keep showing the same part of the
 * picture. imageDisplayRect holds the image's on-screen bounds and must be remapped after each
 * matrix change, because the pan and clamp checks read it. onSizeChanged sets the rectangles that
 * fitting, clamping and drawing all depend on.
 */
package com.elvalia.billinguilib.fragment.purchase.header

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

import com.elvalia.common.extensions.ifPresent

import h.r.e_2

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // --- image variables

    private var imageBitmap: Bitmap? = null
    private var filteredBitmap: Bitmap? = null

    /**
     * Smallest allowed horizontal scale of imageMatrix, computed by computeMinScale; it stays 0
     * until an image bitmap has been fitted.
     */
    private var minScale = 0f
    /**
     * Set for the length of a pinch so that onScroll does not pan at the same time; the next
     * onDown clears it.
     */
    private var isScaling: Boolean = false

    private var interactionLocked: Boolean = false

    private var viewChangedListener: (() -> Unit)? = null

    fun setOnViewChangedListener(onViewChangedListener: () -> Unit) {
        viewChangedListener = onViewChangedListener
    }

    fun setAppProStatus(appPro: Boolean) {
    }

    /**
     * Reused buffer for reading imageMatrix in onScale, so no array is allocated on each scale
     * event.
     */
    private val matrixValues = FloatArray(9)
    private val imageMatrix = Matrix()
    private val filteredMatrix = Matrix()
    /**
     * Right half of the view, set in onSizeChanged; the filtered bitmap is clipped to it, and pans
     * and clamps are bounded by its left edge and its height.
     */
    private val visibleRect = RectF()

    private val viewRect: RectF = RectF()
    private val imageRect: RectF = RectF()
    /**
     * imageRect mapped through imageMatrix, which gives the image's current bounds in view
     * coordinates.
     */
    private val imageDisplayRect = RectF()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

            // A new touch sequence ends any earlier pinch, so panning works again.
            override fun onDown(e: MotionEvent?): Boolean {
                if (isScaling) {
                    isScaling = false
                }
                return super.onDown(e)
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent?,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                if (isScaling) return false

                // A move is applied only if the image would still reach past the left edge of the
                // right half and still start at or left of x = 0; otherwise that axis is left
                // unchanged. Both matrices get the same shift.
                if (imageDisplayRect.right - distanceX > visibleRect.left) {
                    if (imageDisplayRect.left - distanceX < 0) {
                        imageMatrix.postTranslate(-distanceX, 0f)
                        filteredMatrix.postTranslate(-distanceX, 0f)
                    }
                }
                if (imageDisplayRect.bottom - distanceY > visibleRect.height()) {
                    if (imageDisplayRect.top - distanceY < 0) {
                        imageMatrix.postTranslate(0f, -distanceY)
                        filteredMatrix.postTranslate(0f, -distanceY)
                    }
                }

                // Remap so the next scroll event tests against the moved bounds.
                imageMatrix.mapRect(imageDisplayRect, imageRect)
                viewChangedListener?.invoke()
                invalidate()

                return true
            }
        })

    private val scaleDetector: ScaleGestureDetector =
        ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                isScaling = true
                zoom(detector.scaleFactor, detector.focusX, detector.focusY)

                // scaleFactor can zoom out below the fitted size; for example, with minScale 0.5
                // and a resulting scaleX of 0.4, a second zoom by 1.25 brings the scale back to
                // 0.5.
                imageMatrix.getValues(matrixValues)
                val scaleX = matrixValues[Matrix.MSCALE_X]

                if (scaleX < minScale) {
                    zoom(minScale / scaleX, detector.focusX, detector.focusY)
                }
                viewChangedListener?.invoke()
                return true
            }
        })

    private fun fitFilteredBitmap() {
        filteredBitmap?.let { bitmap ->
            val zoomW: Float = viewRect.width() / 2 / bitmap.width
            val zoomH: Float = viewRect.height() / bitmap.height
            val zoom = e_2.a(zoomW, zoomH)

            filteredMatrix.setScale(zoom, zoom)

            // Centres the bitmap in the right half: with a view width of 1000, a bitmap width of
            // 500 and a zoom of 1, translateX = 250 + (1000 − 500) / 2 = 500, which is the left
            // edge of the right half.
            val centerShiftX = viewRect.width() / 4
            val translateX =
                centerShiftX + (viewRect.width() - bitmap.width * zoom) / 2

            val translateY = (viewRect.height() - bitmap.height * zoom) / 2
            filteredMatrix.postTranslate(translateX, translateY)
            invalidate()
        }
    }

    private fun fitImageBitmap() {
        imageBitmap?.let { bitmap ->

            imageRect.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())

            // Fitting starts at the minimum scale, so the image opens fully zoomed out.
            computeMinScale()
            imageMatrix.setScale(minScale, minScale)

            // The mirror of fitFilteredBitmap: with the same numbers, translateX = −250 + 250 = 0,
            // which places the image in the left half.
            val centerShiftX = -viewRect.width() / 4

            val translateX = centerShiftX + (viewRect.width() - bitmap.width * minScale) / 2
            val translateY = (viewRect.height() - bitmap.height * minScale) / 2
            imageMatrix.postTranslate(translateX, translateY)
            imageMatrix.mapRect(imageDisplayRect, imageRect)
            invalidate()
        }
    }

    /**
     * Pulls the image back if it has left its allowed range. For example, if right = 450 and
     * visibleRect.left = 500, the offset is −50, so both matrices shift 50 to the right.
     * Otherwise, if left > 0, the image's left edge is moved back to 0.
     */
    private fun constrainHorizontal() {
        if (imageDisplayRect.right < visibleRect.left) {
            val offset = imageDisplayRect.right - visibleRect.left
            imageMatrix.postTranslate(-offset, 0f)
            filteredMatrix.postTranslate(-offset, 0f)
        } else if (imageDisplayRect.left > 0) {
            imageMatrix.postTranslate(-imageDisplayRect.left, 0f)
            filteredMatrix.postTranslate(-imageDisplayRect.left, 0f)
        }
    }

    /**
     * The same clamp vertically: the bottom edge may not rise above the view height, and the top
     * edge may not sink below 0.
     */
    private fun constrainVertical() {
        if (imageDisplayRect.bottom < visibleRect.height()) {
            val offset = imageDisplayRect.bottom - visibleRect.height()
            imageMatrix.postTranslate(0f, -offset)
            filteredMatrix.postTranslate(0f, -offset)
        } else if (imageDisplayRect.top > 0) {
            imageMatrix.postTranslate(0f, -imageDisplayRect.top)
            filteredMatrix.postTranslate(0f, -imageDisplayRect.top)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.let {
            // The first layer is filled with a plain rectangle the size of the view, which serves
            // as the mask for the layer above it.
            canvas.saveLayer(viewRect, null, Canvas.ALL_SAVE_FLAG)
            paint.xfermode = null
            canvas.drawRect(viewRect, paint)
            // The xfermode has to be set after the rectangle is drawn but before the second
            // saveLayer reads the paint. With SRC_IN, the image layer is then kept only where the
            // mask rectangle is opaque.
            paint.xfermode = xfermode

            canvas.saveLayer(viewRect, paint, Canvas.ALL_SAVE_FLAG)
            imageBitmap.ifPresent {
                canvas.drawBitmap(it, imageMatrix, null)
            }

            // The image is drawn over the whole view, but the filtered bitmap is limited to the
            // right half, so it covers the image only there.
            canvas.clipRect(visibleRect)
            filteredBitmap.ifPresent {
                canvas.drawBitmap(it, filteredMatrix, null)
            }

            // The inner restore composites the bitmaps onto the mask with SRC_IN, and the outer
            // restore draws the result onto the canvas.
            canvas.restore()
            canvas.restore()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewRect.left = 0f
        viewRect.right = measuredWidth.toFloat()
        viewRect.top = 0f
        viewRect.bottom = measuredHeight.toFloat()

        // For a 1000 px wide view, visibleRect spans 500..1000 and the full height.
        visibleRect.left = viewRect.right / 2
        visibleRect.right = viewRect.right
        visibleRect.top = viewRect.top
        visibleRect.bottom = viewRect.bottom

        // The bitmaps are refitted whenever the size changes, because every fit depends on
        // viewRect.
        fitImageBitmap()
        fitFilteredBitmap()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Null events, locked interaction and touches outside viewRect go to the default handling.
        event ?: return super.onTouchEvent(event)
        if (interactionLocked) return super.onTouchEvent(event)
        if (!viewRect.contains(event.x, event.y)) return super.onTouchEvent(event)

        // The scale detector runs before the gesture detector, so isScaling is already set when
        // onScroll checks it.
        if (!scaleDetector.onTouchEvent(event)) return true
        if (!gestureDetector.onTouchEvent(event)) return true
        return super.onTouchEvent(event)
    }

    private fun zoom(scaleFactor: Float, focusX: Float, focusY: Float) {

        val offset: Float
        val imagePivotOffset: Float

        // Each matrix gets a pivot at the same point of its own half. For a 1000 px view and a
        // focus at x = 700 (right half), the filtered bitmap pivots at 700 and the image at 200.
        // For a focus at x = 300, the image pivots at 300 and the filtered bitmap at 800.
        if (visibleRect.contains(focusX, focusY)) {
            imagePivotOffset = visibleRect.width()
            offset = 0f
        } else {
            imagePivotOffset = 0f
            offset = -visibleRect.width()
        }

        filteredMatrix.postScale(scaleFactor, scaleFactor, focusX - offset, focusY)
        imageMatrix.postScale(scaleFactor, scaleFactor, focusX - imagePivotOffset, focusY)

        // Align to constraints
        imageMatrix.mapRect(imageDisplayRect, imageRect)

        // Clamping reads the bounds remapped just above; since it moves imageMatrix again, they
        // are remapped once more afterwards.
        constrainHorizontal()
        constrainVertical()

        imageMatrix.mapRect(imageDisplayRect, imageRect)
        invalidate()
    }

    /**
     * Scale at which the image fits half the view width or the full view height, as chosen by
     * e_2.a from the two ratios; nothing changes when there is no image bitmap.
     */
    private fun computeMinScale() {
        imageBitmap?.let {
            val zoomW: Float = viewRect.width() / 2 / (it.width.toFloat())
            val zoomH: Float = viewRect.height() / (it.height.toFloat())
            minScale = e_2.a(zoomW, zoomH)
        }
    }

    /**
     * Passing null removes the bitmap from drawing; the filtered matrix keeps its last fit.
     */
    fun setFilteredBitmap(filteredBitmap: Bitmap?) {
        this.filteredBitmap = filteredBitmap
        fitFilteredBitmap()
        invalidate()
    }

    /**
     * Setting a new image resets the zoom and pan to the fitted state but does not refit the
     * filtered bitmap.
     */
    fun setImageBitmap(imageBitmap: Bitmap?) {
        this.imageBitmap = imageBitmap
        fitImageBitmap()
        invalidate()
    }
}
