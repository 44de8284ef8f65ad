/*
 * Tells the user that no CCPA option was picked, with a single dismiss button.
 */
package com.rallara.mobile.common.profile.presentation.ccpa.components

import androidx.compose.runtime.Composable
import com.rallara.mobile.common.design.components.dialog.DialogButton
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.Strings

@Composable
fun CcpaNoOptionSelectedDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
) {
    // Only a primary button is passed; closing the dialog is up to the caller, which has to set
    // visible to false from onDismiss.
    SimpleAlertDialog(
        visible = visible,
        title = stringResource(Strings.ccpaNoOptionTitle),
        message = stringResource(Strings.ccpaNoOptionDescription),
        primaryCta = DialogButton(stringResource(Strings.ccpaNoOptionDismiss), null, onDismiss)
    )
}
