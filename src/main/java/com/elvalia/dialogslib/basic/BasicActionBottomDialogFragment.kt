/*
 * Bottom-sheet dialog with a primary and a secondary action button. Its content comes from a
 * BasicActionDialogConfig read from the fragment arguments in onCreate, is bound to the layout as
 * a BasicActionViewState in onViewCreated, and button taps are passed on to an optional listener.
 * After a tap, the sheet closes itself only when the config asks it to.
 */
package com.elvalia.dialogslib.basic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.dialogslib.R
import com.elvalia.dialogslib.action.BasicActionListener
import com.elvalia.dialogslib.action.BasicActionViewState
import com.elvalia.dialogslib.databinding.DialogBasicActionBottomBinding
import com.elvalia.dialogslib.util.binding.fragmentBinding

class BasicActionBottomDialogFragment : BottomSheetDialogFragment() {

    var listener: BasicActionListener? = null
    private var config: BasicActionDialogConfig? = null

    private val binding: DialogBasicActionBottomBinding by fragmentBinding(R.layout.dialog_basic_action_bottom)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which happens after onCreate, so
        // the theme is applied here.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme)
        // If the key is absent, config stays null: the view state is built from null, and buttons
        // never dismiss the sheet.
        config = arguments?.getParcelable("KEY_BUNDLE_BASIC_CONFIG")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.primaryActionButton.setOnClickListener {
            listener?.onPrimaryActionClicked()
            // The listener is called first, so it runs even if the dismissal fails; the state-loss
            // variant lets the sheet close after the host state has been saved.
            if (config?.dismissOnAction == true) {
                dismissAllowingStateLoss()
            }
        }

        binding.secondaryActionButton.setOnClickListener {
            listener?.onSecondaryActionClicked()
            if (config?.dismissOnAction == true) {
                dismissAllowingStateLoss()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // executePendingBindings applies the state at once, so the first frame already shows the
        // configured content.
        binding.setViewState(BasicActionViewState(config))
        binding.executePendingBindings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
