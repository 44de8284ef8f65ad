package com.rallara.mobile.common.cashout.presentation.summary.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.util.presentation.modifiers.testId

import resources.StringRes

import strings.getString

import com.rallara.mobile.common.design.theme.ConsumerLabelStyles
import theme.spacing

import uimodel.CashoutSummaryText

/**
 * A composable function that displays the bottom bar of the cashout summary screen.
 *
 * This bottom bar includes an optional text description and a primary action button
 * to continue the cashout process.
 *
 * @param text An optional [CashoutSummaryText] representing the text to be displayed
 *             above the continue button.
 * @param onContinueClick A callback function that is invoked when the "Continue" button
 *                        is clicked.
 * @param modifier A [Modifier] to be applied to the bottom bar's layout.
 */
@Composable
fun CashoutSummaryBottomBar(
    text: CashoutSummaryText?,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies to the whole column, while the button always fills the
    // column's width.
    Column(
        modifier = modifier
    ) {
        // With a null text, both the label and its spacer are skipped, so the button sits at the
        // top of the bar with no leftover gap.
        text?.run {
            Text(
                text = getString(this),
                style = ConsumerLabelStyles.summary()
            )
            Spacer(modifier = Modifier.height(spacing.afterText))
        }
        PrimaryButton(
            label = getString(StringRes.cashout_summary_continue_button),
            buttonModifier = Modifier.fillMaxWidth().testId("primary_cta"),
            onClick = onContinueClick
        )
    }
}
