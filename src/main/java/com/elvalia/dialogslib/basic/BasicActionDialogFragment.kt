/*
 * Centred dialog with a primary and a secondary action button, set up the same way as the
 * bottom-sheet version. BasicActionDialogConfig is taken from the arguments in onCreate, shown
 * through a BasicActionViewState once the view exists, and button taps go to an optional listener.
 * The dialog closes after a tap only if dismissOnAction is true.
 */
package com.elvalia.dialogslib.basic

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.elvalia.dialogslib.R
import com.elvalia.dialogslib.action.BasicActionListener
import com.elvalia.dialogslib.action.BasicActionViewState
import com.elvalia.dialogslib.databinding.DialogBasicActionBinding
import com.elvalia.dialogslib.util.binding.fragmentBinding

class BasicActionDialogFragment : DialogFragment() {

    var listener: BasicActionListener? = null
    private var config: BasicActionDialogConfig? = null

    private val binding: DialogBasicActionBinding by fragmentBinding(R.layout.dialog_basic_action)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves config null, so the view state receives null and taps do not
        // dismiss.
        config = arguments?.getParcelable("KEY_BUNDLE_BASIC_CONFIG")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val new = super.onCreateDialog(savedInstanceState)
        // The window title is removed before content is added, because a window feature cannot be
        // requested after its content has been set.
        new.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return new
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.primaryActionButton.setOnClickListener {
            listener?.onPrimaryActionClicked()
            // Comparing with == true treats a null config or a null flag as "stay open"; the
            // listener is notified before any dismissal.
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
        // The state is bound in onViewCreated, after the click listeners are wired in
        // onCreateView, and is flushed right away so it appears without waiting for the next
        // frame.
        binding.setViewState(BasicActionViewState(config))
        binding.executePendingBindings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
