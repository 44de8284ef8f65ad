/*
 * Shows the confirmation prompt before a CCPA request is sent, wording its description after the
 * request's privacy type when one is known.
 */
package com.rallara.mobile.common.profile.presentation.ccpa.components

import androidx.compose.runtime.Composable
import com.rallara.mobile.common.design.components.dialog.DialogButton
import ccpa.CcpaRequestUiModel
import ccpamapper.toCcpaTypeDescription
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.Strings

@Composable
internal fun CcpaConfirmDialog(
    visible: Boolean, ccpaRequest: CcpaRequestUiModel?, onCancel: () -> Unit, onProceeding: () -> Unit
) {
    SimpleAlertDialog(
        visible = visible,
        title = stringResource(Strings.ccpaConfirmTitle),
        description = ccpaRequest?.privacyType?.toCcpaTypeDescription()?.let {
            // The type text plus the suffix is used only when ccpaRequest, its privacyType and the
            // mapped description are all non-null; a null at any step, for example no request yet,
            // falls back to the generic description. The two strings are joined with nothing
            // between them.
            stringResource(it) + stringResource(Strings.ccpaConfirmDescriptionSuffix)
        } ?: stringResource(Strings.ccpaConfirmDescription),
        primaryButton = DialogButton(stringResource(Strings.ccpaConfirmProceed), null, onProceeding),
        secondaryButton = DialogButton(stringResource(Strings.ccpaConfirmCancel), null, onCancel)
    )
}
