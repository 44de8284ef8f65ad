package com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.rallara.mobile.common.design.components.dialog.AlertDialogCtaOrientation
import com.rallara.mobile.common.design.components.dialog.BaseAlertDialog
import com.rallara.mobile.common.design.components.dialog.CustomAlertDialogContent

import dialogcta.AlertDialogCta

import com.rallara.mobile.common.design.theme.TextColor
import com.rallara.mobile.common.design.theme.TextStyles

@Composable
fun ConfirmationDeleteAccountDialog(
    visible: Boolean,
    title: String,
    message: String,
    confirmCta: AlertDialogCta? = null,
    cancelCta: AlertDialogCta? = null,
    onDismiss: () -> Unit = {},
) {
    BaseAlertDialog(
        visible = visible,
        onDismiss = onDismiss
    ) {
        CustomAlertDialogContent(
            title = title,
            orientation = AlertDialogCtaOrientation.Vertical,
            confirmCta = confirmCta,
            cancelCta = cancelCta
        ) {
            Text(
                text = message,
                color = TextColor.Default,
                style = TextStyles.body()
            )
        }
    }
}
