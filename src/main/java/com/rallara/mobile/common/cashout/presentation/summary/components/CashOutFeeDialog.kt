/*
 * Shows a cash-out fee explanation inside an alert dialog. CashOutFeeDialog wraps
 * CashOutFeeDialogContent in BaseAlertDialog and passes the same onDismiss both as the dialog's
 * dismiss request and as the button's click. Either way of closing therefore reaches the caller
 * through one callback. The dialog keeps no state of its own: whether it shows depends only on the
 * visible flag the caller holds and flips in onDismiss. The content stacks a heading, a
 * description and a full-width button, filling localized templates with the fee strings it
 * receives.
 */
package com.rallara.mobile.common.cashout.presentation.summary.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.dialog.BaseAlertDialog

import com.rallara.mobile.common.design.resources.StringRes

import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.theme.ConsumerLabelStyles
import com.rallara.mobile.common.design.theme.ConsumerTitleStyles
import com.rallara.mobile.common.design.theme.Spacing

/**
 * The modifier is applied to the content column, not to BaseAlertDialog itself.
 */
@Composable
fun CashOutFeeDialog(
    feeLabel: String,
    feeText: String,
    feeThresholdText: String,
    visible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    BaseAlertDialog(
        visible = visible,
        onDismissRequest = onDismiss,
        content = {
            CashOutFeeDialogContent(
                feeLabel = feeLabel,
                feeText = feeText,
                feeThresholdText = feeThresholdText,
                onClick = onDismiss,
                modifier = modifier
            )
        }
    )
}

@Composable
fun CashOutFeeDialogContent(
    feeLabel: String,
    feeText: String,
    feeThresholdText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
    ) {
        // feeText feeds both this heading template and the description below.
        Text(
            text = stringResource(
                StringRes.cashout_fee_amount,
                feeText
            ),
            style = ConsumerTitleStyles.heading()
        )
        Spacer(modifier = Modifier.height(Spacing.afterText))
        // The three values fill the description template's placeholders in this order, so
        // reordering them changes which value lands in which slot.
        Text(
            text = stringResource(
                StringRes.cashout_fee_description,
                feeLabel,
                feeText,
                feeThresholdText
            ),
            style = ConsumerLabelStyles.description()
        )
        Spacer(modifier = Modifier.height(Spacing.beforeButton))
        // From CashOutFeeDialog this click is onDismiss, so the button only closes the dialog.
        PrimaryButton(
            text = stringResource(StringRes.cashout_fee_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick
        )
    }
}
