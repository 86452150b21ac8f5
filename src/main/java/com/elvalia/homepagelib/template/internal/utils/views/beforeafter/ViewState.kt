/*
 * Selects which before/after animation the view runs and carries that animation's inputs;
 * setViewState maps each subclass to exactly one drawer. Three variants hold ready Bitmaps in
 * mutable fields with null or zero defaults. The other two hold TemplateImageSource values plus
 * start and reverse delays, all of them required.
 */
package com.elvalia.homepagelib.template.internal.utils.views.beforeafter

import android.graphics.Bitmap
import resolver.TemplateImageSource

internal sealed class ViewState {

    /**
     * Because the fields are vars with defaults, an instance can be built empty and filled later,
     * and its data-class equality and hash change as the fields change.
     */
    data class ZoomAndSlideWithDividerState(

        var beforeImageBitmap: Bitmap? = null,
        var afterImageBitmap: Bitmap? = null,
        var dividerWidthInPixel: Float = 0f,

        ) : ViewState()


    /**
     * Nothing here is nullable or defaulted, so every source, the divider width and both delays
     * must be given at construction.
     */
    data class SlideHalfAndContinueWithDividerState(

        val placeholderMediaState: TemplateImageSource,
        val beforeImageMediaState: TemplateImageSource,
        val afterImageMediaState: TemplateImageSource,
        val dividerWidthInPixel: Float,
        val startDelay: Long,
        val reverseDelay: Long

        ) : ViewState()


    data class SlideHalfAndBackWithDividerState(

        var beforeImageBitmap: Bitmap? = null,
        var afterImageBitmap: Bitmap? = null,
        var dividerWidthInPixel: Float = 0f,

        ) : ViewState()

    data class ZoomOutWithCircleMaskState(

        var beforeImageBitmap: Bitmap? = null,
        var afterImageBitmap: Bitmap? = null

        ) : ViewState()

    data class FadeInFadeOutState(

        val placeholderMediaState: TemplateImageSource,
        val beforeImageMediaState: TemplateImageSource,
        val afterImageMediaState: TemplateImageSource,
        val startDelay: Long,
        val reverseDelay: Long

        ) : ViewState()
}
