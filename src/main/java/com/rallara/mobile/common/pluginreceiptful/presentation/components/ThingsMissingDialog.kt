package com.rallara.mobile.common.pluginreceiptful.presentation.components

import alertdialog.AlertDialogCta
import alertdialog.CtaAlertDialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.rallara.mobile.common.design.components.dialog.AlertDialogCtaOrientation
import com.rallara.mobile.common.pluginreceiptful.presentation.receiptpreview.components.ReceiptReviewTitle
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptsAnalyticsEvent

import resources.stringResource

import strings.CcpaStrings

import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.Dimens

import thingsmissing.ThingsMissingState

@Composable
internal fun ThingsMissingDialog(
    showUploadButton: Boolean,
    state: ThingsMissingState?,
    onUploadClick: () -> Unit,
    onDismiss: () -> Unit,
    onTrackAnalyticEvent: (ReceiptsAnalyticsEvent) -> Unit
) {
    // The resolved texts are reused in the analytics events, so the tracked strings match what the
    // dialog displays.
    val headerText = stringResource(CcpaStrings.thingsMissingHeader)
    val uploadCtaText = stringResource(CcpaStrings.uploadReceipt)
    val cancelCtaText = stringResource(CcpaStrings.cancel)

    // Tracks the dialog being shown each time it becomes visible
    LaunchedEffect(showUploadButton) {
        // The effect restarts whenever showUploadButton changes, so the event fires once per
        // false-to-true transition, not on every recomposition; showing it twice in a row needs a
        // hide in between.
        if (showUploadButton) {
            onTrackAnalyticEvent(
                ReceiptsAnalyticsEvent.UploadRequestedEvent(
                    thingsMissingReceiptData = state?.receiptData.orEmpty(),
                    header = headerText,
                    uploadCtaText = uploadCtaText,
                    cancelCtaText = cancelCtaText,
                )
            )
        }
    }

    CtaAlertDialog(
        isVisible = showUploadButton,
        orientation = AlertDialogCtaOrientation.Vertical,
        buttonLayoutPadding = Dimens.dialogButtonPadding,
        headerText = headerText,
        ctaOnePrimary = AlertDialogCta(uploadCtaText, null) {
            // The click is tracked before the callback so the event is sent even if onUploadClick
            // changes state and removes the dialog.
            onTrackAnalyticEvent(
                ReceiptsAnalyticsEvent.CtaClickedEvent(
                    thingsMissingReceiptData = state?.receiptData.orEmpty(),
                    ctaText = uploadCtaText,
                )
            )
            onUploadClick()
        },
        ctaTwoSecondary = AlertDialogCta(cancelCtaText, null) {
            onTrackAnalyticEvent(
                ReceiptsAnalyticsEvent.CtaClickedEvent(
                    thingsMissingReceiptData = state?.receiptData.orEmpty(),
                    ctaText = cancelCtaText,
                )
            )
            // The outside dismiss below calls onDismiss directly, so only the cancel button
            // records a CtaClickedEvent.
            onDismiss()
        },
        onDismiss = onDismiss
    ) {
        // A null state still shows both rows, each with a null flag.
        if (state != null) {
            MissingItemsList(state.date, state.retailer)
        } else {
            MissingItemsList(null, null)
        }
    }
}

@Composable
fun MissingItemsList(date: Boolean?, retailer: Boolean?, modifier: Modifier = Modifier) {
    Column(
        modifier =
            modifier.background(AppColors.dialogBackground, RectangleShape),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        ReceiptReviewTitle(
            CcpaStrings.missingDate,
            true.takeIf { date == true }
        )
        ReceiptReviewTitle(
            CcpaStrings.missingRetailer,
            true.takeIf { retailer == true }
        )
    }
}
