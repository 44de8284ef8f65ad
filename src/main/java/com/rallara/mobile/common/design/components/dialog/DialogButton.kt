package com.rallara.mobile.common.design.components.dialog

import com.rallara.mobile.common.design.components.buttons.ButtonStyle

/** A button of an alert dialog: its label, its style (null: the dialog's default), its action. */
data class DialogButton(
    val text: String,
    val style: ButtonStyle?,
    val onClick: () -> Unit,
)
