/*
 * Gates ViewPager's touch handling on one flag that can be flipped at any time.
 */
package com.elvalia.homepagelib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be turned off; pages then change only through setCurrentItem.
 */
class SelectiveViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var swipingEnabled = true

    fun setSwipingEnabled(enabled: Boolean) {
        swipingEnabled = enabled
    }

    /**
     * When swiping is disabled, the pager neither intercepts nor consumes touches, so they stay
     * with its pages' own views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        swipingEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        swipingEnabled && super.onTouchEvent(ev)
}
