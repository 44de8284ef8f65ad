package com.rallara.mobile.common.cashout.presentation.cashoutlist.components

import androidx.compose.runtime.Composable
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog
import com.rallara.mobile.common.design.components.dialog.DialogButton
import localization.asLocalizedString
import com.rallara.mobile.common.design.resources.asString
import com.rallara.mobile.common.design.resources.SharedStrings
import text.UiText

/**
 * Visibility is controlled by the caller composing this or not, since showDialog is always true;
 * the only button dismisses the dialog.
 */
@Composable
fun BalanceTooLowDialog(
    message: UiText,
    ctaText: String,
    onDismiss: () -> Unit,
) {
    SimpleAlertDialog(
        showDialog = true,
        title = SharedStrings.balanceTooLowTitle.asString(),
        text = message.asLocalizedString(),
        cancelButton = DialogButton(ctaText, null, onDismiss),
    )
}
