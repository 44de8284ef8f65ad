/*
 * Renders the receipt preview's review footer, which shows a centered footer text with bold
 * highlighted phrases above a row of action buttons. The internal entry point resolves the ui
 * model's formatted text, reports that the footer was shown, and then picks the one-button or
 * two-button variant based on the model's subtype. Each button click first reports an analytic
 * event and then sends the matching intent. Both variants hand layout to the base composable and
 * pass their buttons in as the content of its row.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components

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

import buttons.ActionButton
import com.rallara.mobile.common.design.components.buttons.ButtonStyle

import composeresources.formattedStringResource
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import reviewfooter.ReviewFooterItem
import reviewfooter.ReviewFooterUiModel

import richtext.HighlightedText
import richtext.highlightedAnnotatedString

import com.rallara.mobile.common.design.resources.CcpaStrings

import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.footerTextStyle

import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel.ReceiptPreviewEvent
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel.ReceiptPreviewIntent

//region Base
@Composable
fun BaseReceiptPreviewReviewFooter(
    text: String,
    modifier: Modifier = Modifier,
    items: ImmutableList<ReviewFooterItem> = persistentListOf(),
    brandLogo: @Composable (RowScope.() -> Unit)
) {
    // The caller's modifier applies only to this column, and the text and the button row are
    // separated by section spacing.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
    ) {
        // Each footer item adds one highlight to the full text, in item order, and every highlight
        // uses the footer text style made bold.
        Text(
            text = highlightedAnnotatedString(
                text,
                items.map { item ->
                    // A non-blank literal text wins over the item's resource; without either the highlight is empty
                    val literal = item.text
                    // A text made only of spaces counts as blank here, so an item whose text is "
                    // " falls back to its text resource.
                    val itemText = if (!literal.isNullOrBlank()) {
                        literal
                    } else {
                        // When an item has neither a usable literal text nor a resource, it yields
                        // an empty highlight string instead of failing.
                        item.textRes?.let { stringResource(it) } ?: ""
                    }
                    HighlightedText(itemText, footerTextStyle().copy(fontWeight = FontWeight.Bold).toSpanStyle())
                }.toImmutableList()
            ),
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentSpacing),
            color = AppColors.footerText,
            textAlign = TextAlign.Center,
            style = footerTextStyle()
        )
        // The slot content runs in RowScope, so callers can give their buttons weights; the dual
        // variant depends on this to split the width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Whatever buttons the caller supplies are placed here, side by side, and centered
            // vertically.
            brandLogo()
        }
    }
}

//endregion

//region Single Action
@Composable
fun ReceiptPreviewReviewFooterSingleAction(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    items: ImmutableList<ReviewFooterItem> = persistentListOf()
) {
    // The single button fills the whole row width and uses the shared single-button label.
    BaseReceiptPreviewReviewFooter(
        text = text,
        modifier = modifier.fillMaxWidth(),
        items = items,
        brandLogo = {
            ActionButton(
                text = stringResource(CcpaStrings.reviewFooterSingleButton),
                modifier = Modifier.fillMaxWidth(),
                style = ButtonStyle.Primary.Standard,
                onClick = onClick
            )
        }
    )
}
//endregion

//region Dual Action
@Composable
fun ReceiptPreviewReviewFooterDualAction(
    text: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    items: ImmutableList<ReviewFooterItem> = persistentListOf()
) {
    // Each button has weight 1f, so the two split the row width left after the content-spacing gap
    // equally; the secondary button is placed first.
    BaseReceiptPreviewReviewFooter(
        text = text,
        modifier = modifier.fillMaxWidth(),
        items = items,
        brandLogo = {
            ActionButton(
                text = stringResource(CcpaStrings.reviewFooterSecondaryButton),
                modifier = Modifier.weight(1f),
                style = ButtonStyle.Primary.Standard,
                onClick = onSecondaryClick
            )
            ActionButton(
                text = stringResource(CcpaStrings.reviewFooterPrimaryButton),
                modifier = Modifier.weight(1f),
                style = ButtonStyle.Primary.Standard,
                onClick = onPrimaryClick
            )
        }
    )
}

//endregion

@Composable
internal fun ReceiptPreviewReviewFooter(
    uiModel: ReviewFooterUiModel,
    onIntent: (ReceiptPreviewIntent) -> Unit,
    onTrackAnalyticEvent: (ReceiptPreviewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The ui model's text arguments are spread as varargs into the formatted resource, and the
    // text is resolved again on every recomposition.
    val text = formattedStringResource(uiModel.textRes, *uiModel.textArgs.toTypedArray())
    // Reported once for every ui model shown
    LaunchedEffect(uiModel) {
        // The effect is keyed only on uiModel, so a change in the resolved text alone, without a
        // new model, is not reported again; the text sent is the one resolved when the effect
        // launched.
        onTrackAnalyticEvent(ReceiptPreviewEvent.ReviewFooterShown(uiModel.type, text))
    }
    // Both variants map their main button to the primary action, and only the dual variant has a
    // secondary action.
    when (uiModel) {
        is ReviewFooterUiModel.Dual -> {
            // In each click handler the analytic event is tracked before the intent is dispatched.
            ReceiptPreviewReviewFooterDualAction(
                text = text,
                onPrimaryClick = {
                    onTrackAnalyticEvent(ReceiptPreviewEvent.ReviewFooterPrimaryActionClicked(uiModel.type))
                    onIntent(ReceiptPreviewIntent.ReviewFooterPrimaryAction)
                },
                onSecondaryClick = {
                    onTrackAnalyticEvent(ReceiptPreviewEvent.ReviewFooterSecondaryActionClicked(uiModel.type))
                    onIntent(ReceiptPreviewIntent.ReviewFooterSecondaryAction)
                },
                modifier = modifier,
                items = uiModel.items
            )
        }

        is ReviewFooterUiModel.Single -> {
            // The single button reports and dispatches the same primary-action event and intent as
            // the dual variant's primary button.
            ReceiptPreviewReviewFooterSingleAction(
                text = text,
                onClick = {
                    onTrackAnalyticEvent(ReceiptPreviewEvent.ReviewFooterPrimaryActionClicked(uiModel.type))
                    onIntent(ReceiptPreviewIntent.ReviewFooterPrimaryAction)
                },
                modifier = modifier,
                items = uiModel.items
            )
        }
    }
}
