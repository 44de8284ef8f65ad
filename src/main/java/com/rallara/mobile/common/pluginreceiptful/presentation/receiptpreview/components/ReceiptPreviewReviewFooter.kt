/*
 * Renders the footer of a receipt preview: a centered message with bolded item labels, above a row
 * of buttons. ReceiptPreviewReviewFooter resolves the message from the UI model and reports a
 * shown event. It then picks the two-button layout for Review models or the single-button layout
 * for Error models. Both layouts go through BaseReceiptPreviewReviewFooter, which lays out the
 * text and row and takes the buttons as row content. Each click records its analytic event first,
 * then sends the matching intent carrying the whole model.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.receiptpreview.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import buttons.AppButton
import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import com.rallara.mobile.common.pluginreceiptful.presentation.receiptpreview.viewmodel.ReceiptPreviewAnalyticEvent
import com.rallara.mobile.common.pluginreceiptful.presentation.receiptpreview.viewmodel.ReceiptPreviewIntent
import composeresources.resolveFormattedText
import composeresources.resolveText
import highlight.TextHighlight
import highlight.highlightedText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import com.rallara.mobile.common.design.resources.Strings
import model.ReceiptPreviewItem
import model.ReceiptPreviewUiModel
import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.bodyTextStyle

/**
 * Stacks the highlighted message over a row of caller-supplied content, with sectionSpacing
 * between them. The modifier applies only to the outer column, while the text and the row always
 * fill its width.
 */
@Composable
internal fun BaseReceiptPreviewReviewFooter(
    text: String,
    modifier: Modifier = Modifier,
    items: ImmutableList<ReceiptPreviewItem> = persistentListOf(),
    content: @Composable RowScope.() -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.sectionSpacing),
    ) {
        // Each item becomes one highlight in bold body style, so with an empty list the message
        // shows with no bold spans. An item with blank text and no text resource yields an empty
        // label.
        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.contentSpacing),
            text = highlightedText(
                text,
                items.map { item ->
                    // Literal item text wins; otherwise the item's text resource is resolved
                    val label = if (!item.text.isNullOrBlank()) {
                        item.text
                    } else {
                        item.textResource?.let { resolveText(it) } ?: ""
                    }
                    TextHighlight(
                        label,
                        bodyTextStyle().copy(fontWeight = FontWeight.Bold).toSpanStyle()
                    )
                }.toImmutableList()
            ),
            color = AppColors.bodyText,
            textAlign = TextAlign.Center,
            style = bodyTextStyle(),
        )
        // The content lambda runs in RowScope so callers can use weight. The row spaces children
        // by contentSpacing and centers them vertically.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.contentSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}

@Composable
internal fun ReceiptPreviewReviewFooter(
    uiModel: ReceiptPreviewUiModel,
    onIntent: (ReceiptPreviewIntent) -> Unit,
    onTrackAnalyticEvent: (ReceiptPreviewAnalyticEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The args list is spread into varargs. The same resolved string is both displayed and sent
    // with the shown event, so the event carries the text as the user sees it.
    val text = resolveFormattedText(uiModel.textResource, *uiModel.textArgs.toTypedArray())
    // Keyed on uiModel, so the event fires once per distinct model reaching composition, not on
    // every recomposition; a new or unequal model fires it again.
    LaunchedEffect(uiModel) {
        onTrackAnalyticEvent(
            ReceiptPreviewAnalyticEvent.ReviewFooterShown(uiModel.id, text)
        )
    }
    // Only Review and Error are handled. Any other model renders no footer, though the shown event
    // above still fires for it.
    when (uiModel) {
        is ReceiptPreviewUiModel.Review -> {
            // In both handlers tracking runs before onIntent, and the intent receives the full
            // model rather than just its id.
            ReceiptPreviewTwoButtonFooter(
                text = text,
                onPrimaryClick = {
                    onTrackAnalyticEvent(ReceiptPreviewAnalyticEvent.ReviewFooterPrimaryClicked(uiModel.id))
                    onIntent(ReceiptPreviewIntent.ReviewFooterPrimaryAction(uiModel))
                },
                onSecondaryClick = {
                    onTrackAnalyticEvent(ReceiptPreviewAnalyticEvent.ReviewFooterSecondaryClicked(uiModel.id))
                    onIntent(ReceiptPreviewIntent.ReviewFooterSecondaryAction(uiModel))
                },
                modifier = modifier,
                items = uiModel.items,
            )
        }

        is ReceiptPreviewUiModel.Error -> {
            // Error models get a single full-width button. Its click tracks ErrorFooterClicked
            // with the model id, then sends ErrorFooterAction.
            ReceiptPreviewErrorFooter(
                text = text,
                onClick = {
                    onTrackAnalyticEvent(ReceiptPreviewAnalyticEvent.ErrorFooterClicked(uiModel.id))
                    onIntent(ReceiptPreviewIntent.ErrorFooterAction(uiModel))
                },
                modifier = modifier,
                items = uiModel.items,
            )
        }
    }
}

@Composable
internal fun ReceiptPreviewErrorFooter(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    items: ImmutableList<ReceiptPreviewItem> = persistentListOf(),
) {
    // The caller's modifier gets fillMaxWidth here and again inside the base column. The button's
    // label comes from a fixed string resource, not from the model.
    BaseReceiptPreviewReviewFooter(
        text = text,
        modifier = modifier.fillMaxWidth(),
        items = items,
        content = {
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = resolveText(Strings.receiptPreviewErrorFooterButton),
                onClick = onClick,
                style = ButtonStyle.Variant.Standard,
            )
        }
    )
}

@Composable
internal fun ReceiptPreviewTwoButtonFooter(
    text: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    items: ImmutableList<ReceiptPreviewItem> = persistentListOf(),
) {
    // The secondary button comes first in the row, so it sits at the start side. Both buttons take
    // weight 1f, so they split the width left after the single contentSpacing gap equally. For
    // example, a 300 wide row with a 16 gap gives each button 142.
    BaseReceiptPreviewReviewFooter(
        text = text,
        modifier = modifier.fillMaxWidth(),
        items = items,
        content = {
            AppButton(
                modifier = Modifier.weight(1f),
                text = resolveText(Strings.receiptPreviewReviewSecondaryButton),
                onClick = onSecondaryClick,
                style = ButtonStyle.Variant.Standard,
            )
            AppButton(
                modifier = Modifier.weight(1f),
                text = resolveText(Strings.receiptPreviewReviewPrimaryButton),
                onClick = onPrimaryClick,
                style = ButtonStyle.Variant.Standard,
            )
        }
    )
}
