// Stand-in for the maker's banner ad view (com.elvalia.adlib): an empty frame that never loads an ad.
package com.elvalia.adlib.formats.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Releases the banner; the stand-in holds nothing but its children. */
    fun destroy() {
        removeAllViews()
    }
}
