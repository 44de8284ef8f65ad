/*
 * Shows a dialog with no title that asks about printing the receipt and stacks Continue and Skip
 * buttons vertically. Each button calls its own callback, and visibility comes from the caller's
 * flag.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components

import androidx.compose.runtime.Composable

import com.rallara.mobile.common.design.components.dialog.AlertDialogCtaOrientation
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog

import com.rallara.mobile.common.design.components.dialog.DialogButton

import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.consumer.android.R

@Composable
fun ReceiptReviewPrintReceiptDialog(
    visible: Boolean,
    onContinueClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
    // Continue is passed as the primary action and Skip as the secondary one.
    SimpleAlertDialog(
        visible = visible,
        title = null,
        message = stringResource(R.string.receipt_review_print_receipt_title),
        ctaOrientation = AlertDialogCtaOrientation.Vertical,
        secondaryCta = DialogButton(stringResource(R.string.ctas_skip), null, onSkipClick),
        primaryCta = DialogButton(stringResource(R.string.ctas_continue), null, onContinueClick),
    )
}
