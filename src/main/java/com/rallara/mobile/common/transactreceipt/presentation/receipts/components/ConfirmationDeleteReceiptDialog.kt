/*
 * Shows a confirmation alert whose body is one styled message, with up to two optional buttons
 * stacked vertically.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receipts.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.rallara.mobile.common.design.components.dialog.AlertDialogCtaOrientation
import com.rallara.mobile.common.design.components.dialog.BaseAlertDialog
import com.rallara.mobile.common.design.components.dialog.CustomAlertDialogContent
import com.rallara.mobile.common.design.components.dialog.DialogButton
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.UpsideTypography

/**
 * Both buttons default to null and onDismissRequest defaults to a no-op, so a caller that passes
 * only visible and message gets a dialog with no buttons and no dismiss handling of its own.
 */
@Composable
internal fun ConfirmationDeleteReceiptDialog(
    visible: Boolean,
    message: String,
    primaryCta: DialogButton? = null,
    secondaryCta: DialogButton? = null,
    onDismissRequest: () -> Unit = {},
) {
    BaseAlertDialog(visible = visible, onDismissRequest = onDismissRequest) {
        // The leading positional argument is null, and primaryCta and secondaryCta are passed
        // through as given, even when null.
        CustomAlertDialogContent(
            null,
            ctaOrientation = AlertDialogCtaOrientation.Vertical,
            primaryCta = primaryCta,
            secondaryCta = secondaryCta,
        ) {
            Text(
                text = message,
                color = UpsideColors.dialogText,
                style = UpsideTypography.bodyCopy01,
            )
        }
    }
}
