/*
 * Confirms that a CCPA request was submitted, with one button that calls onDismiss.
 */
package com.rallara.mobile.common.profile.presentation.ccpa.components

import androidx.compose.runtime.Composable
import com.rallara.mobile.common.design.components.dialog.DialogButton
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.Strings

@Composable
fun CcpaSuccessDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
) {
    // Like the other CCPA dialogs it holds no visibility state; the caller decides when visible
    // turns false.
    SimpleAlertDialog(
        visible = visible,
        title = stringResource(Strings.ccpaSuccessTitle),
        message = stringResource(Strings.ccpaSuccessDescription),
        primaryCta = DialogButton(stringResource(Strings.ccpaSuccessButton), null, onDismiss)
    )
}
