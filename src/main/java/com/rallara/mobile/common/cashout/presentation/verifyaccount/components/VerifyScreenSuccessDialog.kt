/*
 * Shows a one-button success alert after account verification, with visibility driven entirely by
 * the visible flag.
 */
package com.rallara.mobile.common.cashout.presentation.verifyaccount.components

import androidx.compose.runtime.Composable
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog
import com.rallara.mobile.common.design.components.dialog.DialogButton
import kotlin.Unit
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.Strings

@Composable
fun VerifyScreenSuccessDialog(
    visible: Boolean,
    onDismiss: () -> Unit
) {
    // The button tap and a dismiss request both call onDismiss, so the caller's handler is the
    // only way the dialog closes. The button's second argument is passed by position as null, so
    // its meaning depends on DialogButton's parameter order.
    SimpleAlertDialog(
        visible = visible,
        title = stringResource(Strings.verifySuccessTitle),
        message = stringResource(Strings.verifySuccessBody),
        primaryCta = DialogButton(
            text = stringResource(Strings.verifySuccessButton),
            null,
            onClick = onDismiss
        ),
        onDismissRequest = onDismiss
    )
}
