/*
 * Renders the receipt preview footer as a row of action buttons, with an optional caption beneath,
 * all shaped by two flags from the caller. Tracked clicks first call onTrackAnalyticEvent and then
 * onIntent with the matching QuestionnaireEvent, so analytics and intents stay paired in order.
 * The composable holds no state of its own, so any change to what it shows comes from the caller
 * recomposing it with new flags.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.rallara.mobile.common.design.components.buttons.ButtonSize
import com.rallara.mobile.common.design.components.buttons.ButtonVariant
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel.QuestionnaireEvent
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel.ReceiptPreviewAnalyticEvent

import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.Corners
import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.captionTextStyle

import com.rallara.mobile.common.design.resources.localizedString

import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringResources

/**
 * showSecondaryAction turns the icon button and the footer note on or off together.
 * useAlternateLabel chooses which primary button, label and intent are composed.
 */
@Composable
internal fun ReceiptPreviewActionFooter(
    showSecondaryAction: Boolean,
    onIntent: (QuestionnaireEvent) -> Unit,
    onTrackAnalyticEvent: (ReceiptPreviewAnalyticEvent) -> Unit,
    modifier: Modifier = Modifier,
    useAlternateLabel: Boolean = false
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.regular),
        horizontalAlignment = Alignment.m
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.g,
            verticalAlignment = Alignment.k
        ) {
            // Neither flag guards this button, so it is always composed and always comes first in
            // the row.
            SecondaryButton(
                buttonText = localizedString(StringResources.receiptPreviewSecondaryAction),
                style = ButtonVariant.Secondary,
                size = ButtonSize.Small,
                onClick = {
                    onTrackAnalyticEvent(ReceiptPreviewAnalyticEvent.SecondaryActionClicked)
                    onIntent(QuestionnaireEvent.SecondaryActionClicked)
                }
            )

            if (showSecondaryAction) {
                // This button sits between the secondary and primary buttons, so the row holds two
                // buttons when showSecondaryAction is false and three when it is true.
                Button(
                    onClick = {
                        onTrackAnalyticEvent(ReceiptPreviewAnalyticEvent.IconActionClicked)
                        onIntent(QuestionnaireEvent.IconActionClicked)
                    },
                    modifier = Modifier.size(Sizes.footerIconButton),
                    shape = RoundedCornerShape(Corners.footerIconButton),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.IconButton.container),
                    contentPadding = PaddingValues(Spacing.regular)
                ) {
                    Icon(
                        painter = painterResource(IconResources.receiptPreviewIconAction),
                        contentDescription = null,
                        modifier = Modifier.size(Sizes.footerIcon),
                        tint = AppColors.icon
                    )
                }
            }

            // Only one primary button is composed. When true, it shows the alternate label and
            // sends AlternatePrimaryActionClicked with no analytic call.
            if (useAlternateLabel) {
                PrimaryButton(
                    buttonText = localizedString(StringResources.receiptPreviewAlternatePrimaryAction),
                    size = ButtonSize.Small,
                    onClick = {
                        onIntent(QuestionnaireEvent.AlternatePrimaryActionClicked)
                    }
                )
            } else {
                // This default branch reports PrimaryActionClicked to analytics before sending the
                // intent, in the same order as the other tracked buttons.
                PrimaryButton(
                    buttonText = localizedString(StringResources.receiptPreviewPrimaryAction),
                    size = ButtonSize.Small,
                    onClick = {
                        onTrackAnalyticEvent(ReceiptPreviewAnalyticEvent.PrimaryActionClicked)
                        onIntent(QuestionnaireEvent.PrimaryActionClicked)
                    }
                )
            }
        }

        // The same flag is checked again outside the Row, so the note becomes a separate Column
        // child below the buttons, spaced by Spacing.regular and aligned on its own.
        if (showSecondaryAction) {
            Text(
                text = localizedString(StringResources.receiptPreviewFooterNote),
                modifier = Modifier.align(Alignment.n),
                color = TextColors.secondary,
                style = captionTextStyle()
            )
        }
    }
}
