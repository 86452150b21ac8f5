/*
 * A single override changes how focus is reported; all other text view behaviour comes from
 * AppCompatTextView.
 */
package com.elvalia.homepagelib.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A label that always counts as focused, so a marquee ellipsize scrolls without the view ever
 * taking focus.
 */
class AutoFocusedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    override fun isFocused(): Boolean = true
}
