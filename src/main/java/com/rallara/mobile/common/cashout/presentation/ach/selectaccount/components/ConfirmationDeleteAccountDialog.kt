/*
 * Shows a confirmation alert whose body is the given message in the default text colour and body
 * style. Visibility and dismissal go to BaseAlertDialog, and the title and the two optional
 * buttons go to CustomAlertDialogContent with vertical button orientation.
 */
package com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.rallara.mobile.common.design.components.dialog.AlertDialogCtaOrientation
import com.rallara.mobile.common.design.components.dialog.BaseAlertDialog
import com.rallara.mobile.common.design.components.dialog.CustomAlertDialogContent

import com.rallara.mobile.common.design.components.dialog.DialogButton

import com.rallara.mobile.common.design.theme.TextColor
import com.rallara.mobile.common.design.theme.TextStyles

/**
 * confirmCta becomes the primary button and cancelCta the secondary one. Both default to null, and
 * onDismiss defaults to a no-op.
 */
@Composable
fun ConfirmationDeleteAccountDialog(
    visible: Boolean,
    title: String,
    message: String,
    confirmCta: DialogButton? = null,
    cancelCta: DialogButton? = null,
    onDismiss: () -> Unit = {},
) {
    BaseAlertDialog(
        visible = visible,
        onDismissRequest = onDismiss
    ) {
        // The Vertical orientation is fixed here, so callers cannot change how the two buttons are
        // arranged.
        CustomAlertDialogContent(
            title = title,
            ctaOrientation = AlertDialogCtaOrientation.Vertical,
            primaryCta = confirmCta,
            secondaryCta = cancelCta
        ) {
            Text(
                text = message,
                color = TextColor.Default,
                style = TextStyles.body()
            )
        }
    }
}
