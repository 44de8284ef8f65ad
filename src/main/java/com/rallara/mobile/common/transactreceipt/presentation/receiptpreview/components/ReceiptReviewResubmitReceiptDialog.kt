/*
 * Shows a titled dialog with a subtitle about resubmitting a receipt and a single button that
 * calls onViewHistory. No secondary button is passed, so onViewHistory is the only callback this
 * composable supplies, and visibility follows the caller's flag.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components

import androidx.compose.runtime.Composable

import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog

import com.rallara.mobile.common.design.components.dialog.DialogButton

import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.consumer.android.R

@Composable
fun ReceiptReviewResubmitReceiptDialog(
    visible: Boolean,
    onViewHistory: () -> Unit,
) {
    SimpleAlertDialog(
        visible = visible,
        title = stringResource(R.string.receipt_review_resubmit_dialog_title),
        message = stringResource(R.string.receipt_review_resubmit_dialog_sub_title),
        primaryCta = DialogButton(
            stringResource(R.string.receipt_review_resubmit_dialog_button),
            null,
            onViewHistory,
        ),
    )
}
