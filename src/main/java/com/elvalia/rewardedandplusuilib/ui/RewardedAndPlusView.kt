/*
 * Wraps the bound content view in a FrameLayout, reads a bottom margin from XML attributes and
 * forwards the content view's two click events to settable lambdas. The view starts hidden. show
 * and hide keep this view's visibility and the content view's state in step. setViewState passes a
 * RewardedAndPlusViewState to the content view and hides everything when that state reports it
 * should not be visible.
 */
package com.elvalia.rewardedandplusuilib.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import databinding.ViewRewardedAndPlusBinding
import extensions.bindView
import resources.Layouts
import resources.Styleables

class RewardedAndPlusView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Every margin, state, visibility and click call in this class goes to this binding's
    // contentView.
    private val viewBinding: ViewRewardedAndPlusBinding = bindView(Layouts.view_rewarded_and_plus)

    // Called from the content view's click listeners set up in init; while null, a click does
    // nothing.
    var onRewardedHolderClicked: (() -> Unit)? = null
    var onProHolderClicked: (() -> Unit)? = null

    init {
        // Stays 0 when the attribute is absent or reading it throws.
        var bottomExtraMargin = 0
        context.obtainStyledAttributes(attrs, Styleables.RewardedAndPlusView).apply {
            try {
                bottomExtraMargin = getDimensionPixelSize(Styleables.RewardedAndPlusView_bottom_extra_margin, 0)
            } catch (ex: Exception) {
                //Ignore
            } finally {
                // Runs in finally so the TypedArray is released even when reading fails.
                recycle()
            }
        }

        viewBinding.contentView.setBottomExtraMargin(bottomExtraMargin)
        // The view always starts invisible until a caller calls show.
        hide()

        viewBinding.contentView.setOnProHolderClicked {
            onProHolderClicked?.invoke()
        }
        viewBinding.contentView.setOnRewardedHolderClicked {
            onRewardedHolderClicked?.invoke()
        }
    }

    fun hide() {
        viewBinding.contentView.hide()
        // INVISIBLE keeps the view's layout space reserved, unlike GONE.
        visibility = INVISIBLE
    }

    fun show() {
        visibility = VISIBLE
        viewBinding.contentView.show()
    }

    fun setViewState(rewardedAndPlusViewState: RewardedAndPlusViewState) {
        viewBinding.contentView.setViewState(rewardedAndPlusViewState)

        // This only hides: a visible state never calls show, so revealing the view is left to the
        // caller.
        if (rewardedAndPlusViewState.isVisible(context).not()) {
            hide()
        }
    }
}
