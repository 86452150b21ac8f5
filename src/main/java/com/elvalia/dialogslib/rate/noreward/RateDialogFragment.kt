package com.elvalia.dialogslib.rate.noreward

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.elvalia.dialogslib.R

/**
 * Asks the user to rate the app. The rate button closes the dialog and calls the rate listener;
 * "later" only closes it.
 */
class RateDialogFragment : DialogFragment() {

    private var rateListener: (() -> Unit)? = null

    fun setRateListener(listener: () -> Unit) {
        rateListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = requireArguments().getBoolean(KEY_CANCELABLE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.rate_dialog_title)
            .setMessage(R.string.rate_dialog_message)
            .setPositiveButton(R.string.rate_dialog_rate) { _, _ -> rateListener?.invoke() }
            .setNegativeButton(R.string.rate_dialog_later, null)
            .create()
    }

    companion object {
        private const val KEY_CANCELABLE = "KEY_CANCELABLE"

        /**
         * cancelable: whether Back or a touch outside may close the dialog.
         */
        fun newInstance(cancelable: Boolean): RateDialogFragment {
            return RateDialogFragment().apply {
                arguments = Bundle().apply { putBoolean(KEY_CANCELABLE, cancelable) }
            }
        }
    }
}
