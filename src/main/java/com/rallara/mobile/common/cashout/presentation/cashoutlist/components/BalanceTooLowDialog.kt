package com.rallara.mobile.common.cashout.presentation.cashoutlist.components

import androidx.compose.runtime.Composable
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog
import com.rallara.mobile.common.design.components.dialog.DialogButton
import dev.icerock.moko.resources.compose.localized
import com.rallara.mobile.common.design.resources.asString
import com.rallara.mobile.common.design.resources.SharedStrings
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Visibility is controlled by the caller composing this or not, since visible is always true;
 * the only button dismisses the dialog.
 */
@Composable
fun BalanceTooLowDialog(
    message: StringDesc,
    ctaText: String,
    onDismiss: () -> Unit,
) {
    SimpleAlertDialog(
        visible = true,
        title = SharedStrings.balanceTooLowTitle.asString(),
        message = message.localized(),
        secondaryCta = DialogButton(ctaText, null, onDismiss),
    )
}
