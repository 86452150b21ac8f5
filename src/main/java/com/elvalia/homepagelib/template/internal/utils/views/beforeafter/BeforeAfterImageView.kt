/*
 * Shows a before/after image comparison by handing all drawing and animation to a
 * BeforeAfterDrawer chosen by the type of ViewState. A drawer is bound only once three things
 * exist: a state, a drawer and non-empty bounds. setViewState and onSizeChanged may arrive in
 * either order, and whichever comes last triggers the bind. Attaching to and detaching from the
 * window start and stop the current drawer. onDraw passes the canvas to the drawer, which asks for
 * redraws through the invalidate callback it gets at bind time.
 */
package com.elvalia.homepagelib.template.internal.utils.views.beforeafter

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.drawer.BeforeAfterDrawer
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.drawer.ClipSlideDrawer
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.drawer.FadeInFadeOutDrawer
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.drawer.ScaleSlideDrawer
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.drawer.SlideHalfAndContinueWithDividerDrawer
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.drawer.ZoomOutWithCircleMaskDrawer

internal class BeforeAfterImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var drawer: BeforeAfterDrawer? = null

    /**
     * View boundaries.
     */
    private var bounds: RectF = RectF()

    private var viewState: ViewState? = null

    /**
     * Returns early until every prerequisite is present, so it is harmless to call too soon. The
     * drawer receives the same RectF instance that onSizeChanged later updates in place, and each
     * size change binds again.
     */
    private fun initializeDrawerWhenReady() {
        val drawerState = viewState ?: return
        val boardDrawer = drawer ?: return
        // Before the first layout the size is 0x0, which makes the rect empty, so binding waits
        // for onSizeChanged.
        if (bounds.isEmpty) {
            return
        }

        boardDrawer.bind(
            view = this,
            startInvalidate = {
                invalidate()
            },
            viewState = drawerState,
            rect = bounds
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a drawer that already exists at attach time is started here; setViewState itself
        // never calls start.
        drawer?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        drawer?.stop()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawer?.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bounds use the view's own coordinates with the origin at zero, so a 300x200 view gives
        // RectF(0, 0, 300, 200).
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        initializeDrawerWhenReady()
    }

    fun setViewState(viewState: ViewState) {

        // Each call builds a new drawer, and the old one is stopped. This when must stay exhaustive
        // over the sealed ViewState, so every new subclass needs its own branch here.
        drawer?.stop()
        drawer = when (viewState) {
            is ViewState.ZoomAndSlideWithDividerState -> {
                ScaleSlideDrawer()
            }
            is ViewState.SlideHalfAndContinueWithDividerState -> {
                SlideHalfAndContinueWithDividerDrawer()
            }
            is ViewState.SlideHalfAndBackWithDividerState -> {
                ClipSlideDrawer()
            }
            is ViewState.ZoomOutWithCircleMaskState -> {
                ZoomOutWithCircleMaskDrawer()
            }
            is ViewState.FadeInFadeOutState -> {
                FadeInFadeOutDrawer()
            }
        }

        // The state is stored only after the new drawer is assigned, so the bind below pairs the
        // fresh drawer with its matching state.
        this.viewState = viewState
        initializeDrawerWhenReady()
    }
}
