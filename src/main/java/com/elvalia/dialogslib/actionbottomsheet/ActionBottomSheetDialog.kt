package com.elvalia.dialogslib.actionbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.elvalia.dialogslib.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet with a title, a subtitle and two buttons. A button press is sent as a fragment
 * result under the data's request key, then the sheet closes.
 */
class ActionBottomSheetDialog : BottomSheetDialogFragment() {

    private val data: ActionBottomSheetData
        get() = requireArguments().getParcelable(KEY_DATA)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_action_bottom_sheet, container, false)
        val data = data
        view.findViewById<TextView>(R.id.action_sheet_title).setText(data.title)
        view.findViewById<TextView>(R.id.action_sheet_subtitle).setText(data.subtitle)
        val buttons = view.findViewById<LinearLayout>(R.id.action_sheet_buttons)
        buttons.orientation = if (data.isButtonsVertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        bindButton(view.findViewById(R.id.action_sheet_primary), data.primaryButtonText, data, ActionBottomSheetResult.PrimaryBtnClick)
        bindButton(view.findViewById(R.id.action_sheet_secondary), data.secondaryButtonText, data, ActionBottomSheetResult.SecondaryBtnClick)
        return view
    }

    private fun bindButton(button: TextView, text: Int, data: ActionBottomSheetData, result: ActionBottomSheetResult) {
        button.setText(text)
        // Side by side, the two buttons share the row; stacked, each takes the whole width.
        button.layoutParams = if (data.isButtonsVertical) {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        button.setOnClickListener {
            parentFragmentManager.setFragmentResult(data.dialogRequestKey, bundleOf(KEY_RESULT to result.name))
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val KEY_DATA = "action_bottom_sheet_data"
        private const val KEY_RESULT = "action_bottom_sheet_result"

        fun newInstance(data: ActionBottomSheetData): ActionBottomSheetDialog =
            ActionBottomSheetDialog().apply { arguments = bundleOf(KEY_DATA to data) }

        /** Calls onResult for each button press of the sheet shown with this request key. */
        fun observeResult(
            requestKey: String,
            fragmentManager: FragmentManager,
            owner: LifecycleOwner,
            onResult: (ActionBottomSheetResult) -> Unit
        ) {
            fragmentManager.setFragmentResultListener(requestKey, owner) { _, bundle ->
                onResult(ActionBottomSheetResult.valueOf(bundle.getString(KEY_RESULT)!!))
            }
        }
    }
}
