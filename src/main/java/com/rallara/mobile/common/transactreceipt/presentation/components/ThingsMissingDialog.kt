package com.rallara.mobile.common.transactreceipt.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.rallara.mobile.common.design.components.dialog.AlertDialogCtaOrientation
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components.ReviewChecklistItem
import com.rallara.mobile.common.transactreceipt.presentation.receipts.viewmodel.ReceiptsIntent

import dialog.CtaAlertDialog
import dialog.DialogCta

import receiptmodel.EarningsCashBackFromReferrerObserver

import resources.CcpaStrings

import com.rallara.mobile.common.design.theme.BackgroundColors
import com.rallara.mobile.common.design.theme.Dimens

/**
 * Confirmation dialog listing what a receipt lacks; it reports a view event and a click event
 * naming which button was pressed.
 */
@Composable
fun ThingsMissingDialog(
    isDialogShown: Boolean,
    ccpaObserverForThingsMissingClick: EarningsCashBackFromReferrerObserver?,
    onUploadClick: () -> Unit,
    onDismiss: () -> Unit,
    onTrackAnalyticEvent: (ReceiptsIntent) -> Unit,
) {
    val dialogTitle = stringResource(CcpaStrings.thingsMissingTitle)
    val dialogCta = stringResource(CcpaStrings.thingsMissingCta)
    val dialogCancel = stringResource(CcpaStrings.cancel)

    // Keyed on visibility, so the view event is sent once each time the dialog opens, not on every
    // recomposition; closing it sends nothing.
    LaunchedEffect(isDialogShown) {
        if (isDialogShown) {
            val earningsCashBackFromReferrerFlow =
                ccpaObserverForThingsMissingClick?.id ?: ""
            onTrackAnalyticEvent(
                ReceiptsIntent.ThingsMissingEvent(
                    earningsCashBackFromReferrerFlow,
                    dialogTitle,
                    dialogCta,
                    dialogCancel
                )
            )
        }
    }

    CtaAlertDialog(
        isDialogShown,
        dialogTitle,
        AlertDialogCtaOrientation.Vertical,
        Dimens.dialogSpacing,
        DialogCta(dialogCta, null) {
            // The click is tracked before the callback so the event is recorded even if the upload
            // action leaves this screen.
            onTrackAnalyticEvent(
                ReceiptsIntent.ThingsMissingCtaClick(
                    ccpaObserverForThingsMissingClick?.id ?: "",
                    dialogCta
                )
            )
            onUploadClick()
        },
        DialogCta(dialogCancel, null) {
            onTrackAnalyticEvent(
                ReceiptsIntent.ThingsMissingCtaClick(
                    ccpaObserverForThingsMissingClick?.id ?: "",
                    dialogCancel
                )
            )
            // Cancel tracks its own label, but the dialog's own dismiss path calls onDismiss
            // without tracking.
            onDismiss()
        },
        onDismiss = onDismiss,
    ) {
        // With no observer both flags are null, so neither checklist item is marked.
        ThingsMissingChecklist(
            missTransaction = ccpaObserverForThingsMissingClick?.missTransaction,
            wrongTransaction = ccpaObserverForThingsMissingClick?.wrongTransaction
        )
    }
}

@Composable
fun ThingsMissingChecklist(
    missTransaction: Boolean?,
    wrongTransaction: Boolean?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.background(BackgroundColors.surface),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)
    ) {
        // Only a confirmed item is marked; anything else is passed on as unset.
        ReviewChecklistItem(
            CcpaStrings.missTransaction,
            if (missTransaction == true) true else null
        )
        ReviewChecklistItem(
            CcpaStrings.wrongTransaction,
            if (wrongTransaction == true) true else null
        )
    }
}
