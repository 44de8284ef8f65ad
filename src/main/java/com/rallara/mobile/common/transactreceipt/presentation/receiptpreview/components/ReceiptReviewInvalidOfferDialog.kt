/*
 * Shows a dialog that lists the checks an offer can fail, puts an exclamation mark beside the one
 * named by the dialog type, and offers one button back to the offers. The outer composable only
 * wraps the content in BaseAlertDialog and passes visibility through. The content composable turns
 * the type into a per-row flag, lays out the title, the five rows and the button in a column, and
 * renders each row through a shared row composable.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.dialog.BaseAlertDialog

import com.rallara.mobile.common.design.theme.ContentColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.SurfaceColors
import com.rallara.mobile.common.design.theme.TextFieldStyles

import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.consumer.android.R

/**
 * Holds no state of its own: showing and hiding follow the caller's visible flag.
 */
@Composable
fun ReceiptReviewInvalidOfferDialog(
    visible: Boolean,
    offersInvalidDialogType: OffersInvalidDialogType,
    onBackToOffersClick: () -> Unit,
) {
    BaseAlertDialog(
        visible = visible,
    ) {
        ReceiptReviewInvalidOfferContent(
            offersInvalidDialogType = offersInvalidDialogType,
            onBackToOffersClick = onBackToOffersClick,
        )
    }
}

@Composable
fun ReceiptReviewInvalidOfferContent(
    offersInvalidDialogType: OffersInvalidDialogType,
    onBackToOffersClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the row matching the dialog type is flagged with false; the other rows get null.
    val cardTypeValid = if (offersInvalidDialogType == OffersInvalidDialogType.CARD_TYPE_INVALID) false else null
    // For example, DATE_AND_TIME_INVALID gives cardTypeValid null and dateAndTimeValid false, so
    // only the date-and-time row is marked. A type other than these two leaves both null, and no
    // row is marked.
    val dateAndTimeValid = if (offersInvalidDialogType == OffersInvalidDialogType.DATE_AND_TIME_INVALID) false else null
    Column(
        modifier = modifier.background(SurfaceColors.primary),
        verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
    ) {
        // Title
        Text(
            text = stringResource(offersInvalidDialogType.dialogTitleRes),
            style = TextFieldStyles.title(),
            color = ContentColors.primary,
        )

        // This spacer adds to the column's spacedBy gaps, so the space between the title and the
        // first row is three times itemSpacing.
        Spacer(Modifier.size(Spacing.itemSpacing))

        DialogExclamationRow(R.string.offers_invalid_eligible_card_type_title, cardTypeValid)

        // This row and the exceeded-limit and duplicate-receipt rows always pass null, so no
        // dialog type can mark them.
        DialogExclamationRow(R.string.offers_invalid_subscription_plan_title, null)

        DialogExclamationRow(R.string.offers_invalid_date_and_time_title, dateAndTimeValid)

        DialogExclamationRow(R.string.offers_invalid_exceeded_limit_title, null)

        DialogExclamationRow(R.string.offers_invalid_duplicate_receipt_title, null)

        // The gap before the button is sectionSpacing plus two itemSpacing gaps from the column
        // arrangement.
        Spacer(Modifier.size(Spacing.sectionSpacing))

        PrimaryButton(
            stringResource(R.string.back_to_offers),
            onClick = onBackToOffersClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** One check of the list: marked with "!" when it failed ([valid] false), plain otherwise. */
@Composable
private fun DialogExclamationRow(textRes: Int, valid: Boolean?) {
    Row(horizontalArrangement = Arrangement.spacedBy(Spacing.itemSpacing)) {
        // Only an explicit false shows the mark; true and null both render an empty string. The
        // empty Text still counts as a row child, so every label starts at least one itemSpacing
        // from the row start.
        Text(text = if (valid == false) "!" else "", style = TextFieldStyles.title(), color = ContentColors.primary)
        Text(text = stringResource(textRes), color = ContentColors.primary)
    }
}
