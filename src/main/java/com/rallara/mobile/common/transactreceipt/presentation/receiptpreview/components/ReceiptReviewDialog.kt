/*
 * Shows a modal dialog that summarizes five receipt checks and offers a main action button plus an
 * optional review link. ReceiptReviewDialog hands visibility to ModalDialog and passes every
 * callback unchanged to ReceiptReviewDialogContent. The content resolves its texts from the ui
 * model first, reports a shown event, lists the check rows through ItemDetail and then draws the
 * buttons. Each button click reports a ButtonClicked event with its own label before it calls its
 * callback. ItemDetail turns each nullable check result into a status icon and an optional
 * accessibility description.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components

import androidx.annotation.VisibleForTesting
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import buttons.ElementButton
import buttons.TextButtonElement
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel.ReceiptPreviewEvent
import composeresources.getString
import androidx.compose.ui.res.painterResource
import dev.icerock.moko.resources.compose.painterResource
import designsystem.BackgroundPrimary
import designsystem.IconSizeRegular
import designsystem.SpacingLarge
import designsystem.SpacingMedium
import designsystem.SpacingSmall
import designsystem.TextPrimary
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.titleTextStyle
import dialogs.ModalDialog
import resources.StringResource
import com.rallara.mobile.common.design.resources.Strings
import uimodel.ReceiptReviewUiModel

@Composable
fun ReceiptReviewDialog(
    isVisible: Boolean,
    uiModel: ReceiptReviewUiModel,
    onUploadClick: () -> Unit,
    onAttachReceiptClick: () -> Unit,
    onReviewReceipt: () -> Unit,
    onTrackAnalyticEvent: (ReceiptPreviewEvent) -> Unit,
) {
    // Whether the dialog appears is decided by ModalDialog through isVisible; this composable adds
    // no state of its own.
    ModalDialog(
        isVisible = isVisible
    ) {
        ReceiptReviewDialogContent(
            uiModel = uiModel,
            onUploadClick = onUploadClick,
            onTrackAnalyticEvent = onTrackAnalyticEvent,
            onAttachReceiptClick = onAttachReceiptClick,
            onReviewReceipt = onReviewReceipt,
        )
    }
}


@Composable
fun ReceiptReviewDialogContent(
    uiModel: ReceiptReviewUiModel,
    onUploadClick: () -> Unit,
    onAttachReceiptClick: () -> Unit,
    onReviewReceipt: () -> Unit,
    onTrackAnalyticEvent: (ReceiptPreviewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The texts are resolved once here and reused by both the analytics events and the buttons, so
    // each reported label is the same string the user sees.
    val title = getString(uiModel.title)
    val isReviewMode = uiModel.isReviewMode
    // For example, with isReviewMode true the button shows the reviewModeButton text and a click
    // calls onAttachReceiptClick; with false it shows continueButton and calls onUploadClick.
    val continueButtonText = getString(
        if (isReviewMode) Strings.reviewModeButton else Strings.continueButton
    )
    // Stays null when the review link is hidden, and that null is also sent as subTitle in the
    // shown event.
    val reviewReceiptText =
        if (uiModel.showReviewReceipt) getString(Strings.reviewReceiptButton) else null

    // Reports once that the dialog was shown, with the texts it displays.
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, the title and labels sent are the ones from the
        // first composition; later uiModel changes send no new event while this content stays
        // composed.
        onTrackAnalyticEvent(
            ReceiptPreviewEvent.ReviewDialogShown(
                title = title,
                button = continueButtonText,
                subTitle = reviewReceiptText
            )
        )
    }

    Column(
        modifier = modifier
            .background(BackgroundPrimary)
    ) {
        Text(
            text = title,
            color = TextPrimary,
            style = titleTextStyle()
        )
        Spacer(modifier = Modifier.height(SpacingMedium))

        // The five rows keep a fixed order, and each pairs a title resource with a check result
        // that may be true, false or null.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingSmall),
        ) {
            ItemDetail(titleRes = Strings.firstCheckTitle, data = uiModel.firstCheck)
            ItemDetail(titleRes = Strings.secondCheckTitle, data = uiModel.secondCheck)
            ItemDetail(titleRes = Strings.thirdCheckTitle, data = uiModel.thirdCheck)
            ItemDetail(titleRes = Strings.fourthCheckTitle, data = uiModel.fourthCheck)
            ItemDetail(titleRes = Strings.fifthCheckTitle, data = uiModel.fifthCheck)
        }
        Spacer(modifier = Modifier.height(SpacingLarge))
        // Both branches build the same button and differ only in the callback run after the click
        // event is reported.
        if (isReviewMode) {
            ElementButton(
                text = continueButtonText,
                layoutModifier = Modifier.fillMaxWidth(),
                onButtonClick = {
                    onTrackAnalyticEvent(ReceiptPreviewEvent.ButtonClicked(continueButtonText))
                    onAttachReceiptClick()
                }
            )
        } else {
            ElementButton(
                text = continueButtonText,
                layoutModifier = Modifier.fillMaxWidth(),
                onButtonClick = {
                    onTrackAnalyticEvent(ReceiptPreviewEvent.ButtonClicked(continueButtonText))
                    onUploadClick()
                }
            )
        }
        // Checking reviewReceiptText for null also smart-casts it to a non-null String for the
        // button text and the click lambda.
        if (uiModel.showReviewReceipt && reviewReceiptText != null) {
            Spacer(modifier = Modifier.height(SpacingMedium))
            TextButtonElement(
                text = reviewReceiptText,
                layoutModifier = Modifier.fillMaxWidth(),
                onButtonClick = {
                    onTrackAnalyticEvent(ReceiptPreviewEvent.ButtonClicked(reviewReceiptText))
                    onReviewReceipt()
                }
            )
        }
    }
}

@VisibleForTesting
@Composable
internal fun ItemDetail(
    titleRes: StringResource,
    data: Boolean?,
    modifier: Modifier = Modifier,
) {
    // Keyed on data, so a later change to data for the same row changes the icon and description.
    val expandedState = remember(data) { derivedStateOf { checkStatusIcon(data) } }
    // The first part of the checkStatusIcon result is the image resource given to painterResource.
    val iconId = expandedState.value.first
    // The second part is an optional string resource; when it is null the image gets no content
    // description.
    val contentDescription = expandedState.value.second?.let { getString(it) }

    // Merging descendants lets accessibility services read the icon description and the title as
    // one element.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(SpacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconId),
            contentDescription = contentDescription,
            modifier = Modifier.size(IconSizeRegular),
        )
        Text(
            text = getString(titleRes),
            color = TextPrimary,
            style = bodyTextStyle()
        )
    }
}
