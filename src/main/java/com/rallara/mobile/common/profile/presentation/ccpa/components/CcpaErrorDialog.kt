/*
 * Shows the error dialog for a failed CCPA request, offering a retry or a dismissal.
 */
package com.rallara.mobile.common.profile.presentation.ccpa.components

import androidx.compose.runtime.Composable
import com.rallara.mobile.common.design.components.dialog.DialogButton
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.Strings

@Composable
fun CcpaErrorDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    onTryAgain: () -> Unit
) {
    // The dialog keeps no state of its own: it shows only while the caller passes visible as true,
    // so onTryAgain and onDismiss must lead the caller to change that flag for it to close.
    SimpleAlertDialog(
        visible = visible,
        title = stringResource(Strings.errorTitle),
        message = stringResource(Strings.ccpaErrorDescription),
        primaryCta = DialogButton(stringResource(Strings.tryAgain), null, onTryAgain),
        secondaryCta = DialogButton(stringResource(Strings.ccpaErrorDismiss), null, onDismiss)
    )
}
