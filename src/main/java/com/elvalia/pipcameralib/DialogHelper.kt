/*
 * Shows the exit confirmation bottom sheet for PipActivity and reacts to its result. Both
 * functions use the same key, "PipCameraLibExitDialog", so the observer set up by
 * observeExitDialogResult receives the button pressed in the dialog shown by showExitDialog.
 */
package com.elvalia.pipcameralib

import com.elvalia.dialogslib.actionbottomsheet.ActionBottomSheetData
import com.elvalia.dialogslib.actionbottomsheet.ActionBottomSheetDialog
import com.elvalia.dialogslib.actionbottomsheet.ActionBottomSheetResult

object DialogHelper {
    fun showExitDialog(activity: PipActivity) {
        // The buttons are stacked vertically, and the request key matches the key passed to
        // observeResult below.
        val closeDlgData = ActionBottomSheetData(
            R.string.commonlib_exit_dialog_title,
            R.string.commonlib_exit_dialog_subtitle,
            R.string.commonlib_exit_dialog_primary_btn,
            R.string.commonlib_exit_dialog_secondary_btn,
            isButtonsVertical = true,
            dialogRequestKey = "PipCameraLibExitDialog"
        )
        val closeDlg = ActionBottomSheetDialog.newInstance(closeDlgData)
        closeDlg.show(activity.supportFragmentManager, "PipCameraLibExitDialog")
    }

    fun observeExitDialogResult(activity: PipActivity) {
        ActionBottomSheetDialog.observeResult(
            "PipCameraLibExitDialog",
            activity.supportFragmentManager,
            activity
        ) {
            // The primary button closes the activity, and the secondary button changes nothing.
            if (it == ActionBottomSheetResult.PrimaryBtnClick) {
                activity.finish()
            } else if (it == ActionBottomSheetResult.SecondaryBtnClick) {
                // do nothing
            }
        }
    }
}
