/*
 * Shows the camera permission rationale as an untitled SimpleAlertDialog with a settings button
 * and a cancel button. It is visible only while isVisible is true. Both buttons' actions and the
 * dismiss request are the caller's callbacks.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.camera

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.dialog.DialogButton
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog

/** Why the camera needs its permission: confirming leads to the app's settings. */
@Composable
internal fun CameraDialog(isVisible: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit, onDismissRequest: () -> Unit) {
    // onDismissRequest is a separate callback from the cancel button's onDismiss, so the caller
    // decides whether dismissing the dialog counts as cancelling.
    SimpleAlertDialog(
        visible = isVisible,
        title = null,
        message = stringResource(R.string.receipt_upload_camera_and_storage_permissions_rationale),
        primaryCta = DialogButton(stringResource(R.string.discover_locked_no_camera_permissions_cta_settings), null, onConfirm),
        secondaryCta = DialogButton(stringResource(R.string.receipts_confirmation_cancel), null, onDismiss),
        onDismissRequest = onDismissRequest,
    )
}
