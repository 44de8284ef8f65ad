/*
 * Renders a receipt review dialog that shows the result of checking a receipt. ReceiptReviewDialog
 * wraps ReceiptReviewDialogContent in AppDialog, and isVisible decides whether it shows. The
 * content resolves its strings from ReceiptReviewUiModel and reports a Click analytic event once
 * when it enters composition. It then lists five field rows through ReceiptReviewTitle. Below them
 * comes a primary button whose action depends on showSuccessStatus, and a secondary button when
 * showReceiptFulLogo is set. Each button reports a ButtonClick event with its own label before it
 * calls its callback.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.receiptpreview.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.google.android.gms.internal.measurement.m6_2
import com.rallara.consumer.android.account.sign.up.CardNumberValueLookup
import com.rallara.mobile.common.pluginreceiptful.presentation.receiptpreview.viewmodel.ReceiptPreviewAnalyticEvent
import com.rallara.mobile.common.design.theme.BackgroundColors
import designsystem.IconSize
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.titleTextStyle
import dialog.AppDialog
import resources.StringResource
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import uimodel.ReceiptReviewUiModel

/**
 * Passes every callback through unchanged; isVisible is the only thing that controls whether the
 * dialog is shown.
 */
@Composable
internal fun ReceiptReviewDialog(
    isVisible: Boolean,
    uiModel: ReceiptReviewUiModel,
    onUploadClick: () -> Unit,
    onAttachReceiptClick: () -> Unit,
    onReviewReceipt: () -> Unit,
    onTrackAnalyticEvent: (ReceiptPreviewAnalyticEvent) -> Unit
) {
    AppDialog(isVisible) {
        ReceiptReviewDialogContent(
            uiModel = uiModel,
            onUploadClick = onUploadClick,
            onAttachReceiptClick = onAttachReceiptClick,
            onReviewReceipt = onReviewReceipt,
            onTrackAnalyticEvent = onTrackAnalyticEvent,
        )
    }
}

@Composable
internal fun ReceiptReviewDialogContent(
    uiModel: ReceiptReviewUiModel,
    onUploadClick: () -> Unit,
    onAttachReceiptClick: () -> Unit,
    onReviewReceipt: () -> Unit,
    onTrackAnalyticEvent: (ReceiptPreviewAnalyticEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(uiModel.title)
    // The description is successDescription when showSuccessStatus is true and failedDescription
    // otherwise; the same string is the primary button label and the value sent in both analytic
    // events.
    val description = stringResource(if (uiModel.showSuccessStatus) Strings.successDescription else Strings.failedDescription)
    // The section title is null whenever showReceiptFulLogo is false, and that null also keeps the
    // secondary button hidden.
    val sectionTitle = if (uiModel.showReceiptFulLogo) stringResource(Strings.sectionTitle) else null

    // With the constant Unit key the effect runs once per entry into composition and is not
    // restarted on recomposition, so the Click event carries the title, description and section
    // title from the first composition only.
    LaunchedEffect(Unit) {
        onTrackAnalyticEvent(ReceiptPreviewAnalyticEvent.Click(title, description, sectionTitle))
    }

    Column(
        modifier = modifier.background(BackgroundColors.surface),
    ) {
        Text(
            text = title,
            color = TextColors.primary,
            style = titleTextStyle(),
        )
        Spacer(modifier = Modifier.height(Spacing.medium))
        // Rows appear in a fixed order (amount, date, order number, grocery number, item details),
        // each marked failed by its own flag in the ui model.
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            ReceiptReviewTitle(
                titleRes = Strings.amount,
                isFailed = uiModel.showFailedAmount,
            )
            ReceiptReviewTitle(
                titleRes = Strings.date,
                isFailed = uiModel.showFailedDate,
            )
            ReceiptReviewTitle(
                titleRes = Strings.orderNumber,
                isFailed = uiModel.showFailedOrderNumber,
            )
            ReceiptReviewTitle(
                titleRes = Strings.groceryNumber,
                isFailed = uiModel.showFailedGrocery,
            )
            ReceiptReviewTitle(
                titleRes = Strings.itemDetails,
                isFailed = uiModel.showFailedItemDetailsI,
            )
        }
        Spacer(modifier = Modifier.height(Spacing.large))

        // On success the button calls onAttachReceiptClick, otherwise onUploadClick; in both cases
        // the analytic event is sent first and the callback second.
        if (uiModel.showSuccessStatus) {
            PrimaryButton(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onTrackAnalyticEvent(ReceiptPreviewAnalyticEvent.ButtonClick(description))
                    onAttachReceiptClick()
                },
            )
        } else {
            PrimaryButton(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onTrackAnalyticEvent(ReceiptPreviewAnalyticEvent.ButtonClick(description))
                    onUploadClick()
                },
            )
        }

        // sectionTitle is non-null exactly when the logo flag is true, but the explicit null check
        // lets Kotlin smart-cast the local val to String for the button text and the event.
        if (uiModel.showReceiptFulLogo && sectionTitle != null) {
            Spacer(modifier = Modifier.height(Spacing.medium))
            SecondaryButton(
                text = sectionTitle,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onTrackAnalyticEvent(ReceiptPreviewAnalyticEvent.ButtonClick(sectionTitle))
                    onReviewReceipt()
                },
            )
        }
    }
}

/**
 * Shows one status icon plus a label; isFailed is nullable, so it carries three states (true,
 * false, null), which are passed to CardNumberValueLookup together with the number 3.
 */
@Composable
internal fun ReceiptReviewTitle(
    titleRes: StringResource,
    isFailed: Boolean?,
    modifier: Modifier = Modifier,
) {
    // Status icon and its optional content description, derived from isFailed.
    val status by remember(isFailed) { derivedStateOf(CardNumberValueLookup(isFailed, 3)) }
    // The content description is resolved only when status.second is non-null; otherwise the image
    // gets a null description.
    val contentDescription = status.second?.let { stringResource(it) }
    // Merging descendants makes accessibility services read the icon description and the label as
    // one node.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon painter comes from status.first, and it is recomputed only when isFailed
        // changes, because remember is keyed on it.
        Image(
            painter = m6_2.b(status.first),
            contentDescription = contentDescription,
            modifier = Modifier.size(IconSize.medium),
        )
        Text(
            text = stringResource(titleRes),
            color = TextColors.primary,
            style = bodyTextStyle(),
        )
    }
}
