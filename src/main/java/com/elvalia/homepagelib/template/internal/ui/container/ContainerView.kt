/*
 * Paints the root layout in the colour named by the container state.
 */
package com.elvalia.homepagelib.template.internal.ui.container

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import container.ContainerState

/**
 * Root of the template page; shows the page background.
 */
internal class ContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    fun bind(state: ContainerState) {
        // state.color is a colour resource id resolved with ContextCompat against this view's
        // context; a raw colour value in its place would fail the resource lookup.
        setBackgroundColor(ContextCompat.getColor(context, state.color))
    }
}
