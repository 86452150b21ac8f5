package com.elvalia.dialogslib.actionbottomsheet

/**
 * Which button of an action sheet was pressed.
 */
enum class ActionBottomSheetResult {
    PrimaryBtnClick,
    SecondaryBtnClick
}
