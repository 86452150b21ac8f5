package com.elvalia.dialogslib.actionbottomsheet

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Texts of an action sheet, and the key its result is delivered under.
 */
@Parcelize
data class ActionBottomSheetData(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val primaryButtonText: Int,
    @StringRes val secondaryButtonText: Int,
    val isButtonsVertical: Boolean,
    val dialogRequestKey: String
) : Parcelable
