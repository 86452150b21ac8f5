/*
 * Shows a feature promotion sheet. It reads a PromoteFeatureItem from the arguments and copies its
 * five fields into a PromoteFeatureViewState for data binding. It rounds the image's corners using
 * dialog_corner_radius. The close button reports to PromoteFeatureEvents, notifies the listener,
 * then dismisses. A shown event is logged each time the view is created.
 */
package com.elvalia.dialogslib.promotefeaturebottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.elvalia.dialogslib.R
import com.elvalia.dialogslib.databinding.DialogPromoteFeatureBinding
import com.elvalia.dialogslib.util.binding.viewBinding

class PromoteFeatureBottomDialogFragment : BottomSheetDialogFragment() {

    var listener: PromoteFeatureListener? = null

    private val binding by viewBinding<DialogPromoteFeatureBinding>(R.layout.dialog_promote_feature)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // If the arguments or the item are missing, binding.item stays unset and the layout shows
        // no item data.
        arguments?.let { bundle ->
            bundle.getParcelable<PromoteFeatureItem>("KEY_BUNDLE_ACTION_ARRAY")?.let {
                binding.item = PromoteFeatureViewState(
                    it.promotionDrawableRes,
                    it.buttonBackgroundDrawableRes,
                    it.titleTextRes,
                    it.buttonTextRes,
                    it.buttonTextColor
                )
            }
        }

        // getDimension gives the size in pixels for the current screen density, as a float.
        val cornerRadius = resources.getDimension(R.dimen.dialog_corner_radius)

        with(binding) {
            with(closeButton) {
                this.setOnClickListener {
                    PromoteFeatureEvents.buttonClicked()
                    listener?.onButtonClicked()
                    dismissAllowingStateLoss()
                }
            }

            with(imageViewPromote) {
                // The shape is rebuilt from the view's current model, so settings the builder
                // calls below don't change are kept; CornerFamily.ROUNDED and cornerRadius are
                // passed to both calls.
                shapeAppearanceModel = shapeAppearanceModel
                    .toBuilder()
                    .apply {
                        H(CornerFamily.ROUNDED, cornerRadius)
                        C(CornerFamily.ROUNDED, cornerRadius)
                    }
                    .build()
            }
        }

        // This fires on every onCreateView, so a recreated view logs another shown event.
        PromoteFeatureEvents.dialogShown()
        return binding.root
    }
}
