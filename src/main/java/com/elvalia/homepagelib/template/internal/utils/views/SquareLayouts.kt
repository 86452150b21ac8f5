/*
 * Two FrameLayouts make themselves square by passing one measure spec for both sides. With an
 * exact width of 300 px, the width-based one measures 300 by 300 whatever height its parent
 * offered.
 */
package com.elvalia.homepagelib.template.internal.utils.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame as high as it is wide.
 */
class WidthBasedSquareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}

/**
 * A frame as wide as it is high.
 */
class HeightBasedSquareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }
}
