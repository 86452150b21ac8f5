/*
 * Holds one inflated indicator bar per story page. setPageCount rebuilds the bars and
 * setCurrentPage fills bars 0 through index. setPageCount must run first, because setCurrentPage
 * only changes bars that already exist.
 */
package com.elvalia.homepagelib.stories.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.homepage.binding.ViewItemStoryIndicatorBinding
import androidx.databinding.DataBindingUtil
import com.elvalia.homepagelib.R

/**
 * One bar per page of an open story; the bars up to the current page are full.
 */
class StoryIndicatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val indicators = ArrayList<ViewItemStoryIndicatorBinding>()

    fun setPageCount(count: Int) {
        removeAllViews()
        indicators.clear()
        // Each bar has width 0 and weight 1, so all bars share the row width equally.
        repeat(count) {
            val indicator: ViewItemStoryIndicatorBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_item_story_indicator, this, false
            )
            addView(indicator.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            indicators.add(indicator)
        }
    }

    fun setCurrentPage(index: Int) {
        // Example: index 1 of 4 sets bars 0 and 1 to 1 and bars 2 and 3 to 0; an index past the
        // end fills every bar, and a negative index fills none.
        indicators.forEachIndexed { i, indicator -> indicator.progressBar.progress = if (i <= index) 1 else 0 }
    }
}
