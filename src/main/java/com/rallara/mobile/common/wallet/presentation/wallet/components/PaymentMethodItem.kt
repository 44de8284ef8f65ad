/*
 * Draws one saved card as a row in the wallet list. PaymentMethodItem puts the card content inside
 * a SwipeableCard whose swiped side shows a delete button. The content row shows a brand icon, the
 * brand name, an "ending with" label and the last four digits, and adds a re-enter button only
 * when the model marks the card expired. The delete callback takes no argument, while the re-enter
 * callback receives the same model the row was drawn from.
 */
package com.rallara.mobile.common.wallet.presentation.wallet.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.PaymentMethodItem as PaymentMethodUiModel

import com.stripe.android.model.CardBrand
import com.rallara.mobile.common.design.components.SwipeableCard
import com.rallara.mobile.common.design.components.buttons.ButtonSize
import com.rallara.mobile.common.design.components.buttons.DeleteButton
import com.rallara.mobile.common.design.components.buttons.TertiaryButton
import com.rallara.mobile.common.design.resources.Strings
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles


/**
 * Minimum height of the swiped delete button, so the revealed action is at least 66 dp tall.
 */
val ItemSpacing = 66.dp

@Composable
fun PaymentMethodItem(
    uiModel: PaymentMethodUiModel,
    interactionSource: MutableInteractionSource,
    onDeleteClick: () -> Unit,
    onReenterCardClick: (PaymentMethodUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The interaction source comes from the caller rather than being remembered here, so it is
    // hoisted outside this item.
    SwipeableCard(
        interactionSource = interactionSource,
        swipedContent = {
            DeleteButton(
                onDeleteClick = onDeleteClick,
                modifier =
                    Modifier
                        .heightIn(min = ItemSpacing)
                        .testTag("PaymentMethodItem.DeleteButton")
            )
        },
        content = {
            PaymentMethodItemCardContent(
                uiModel = uiModel,
                onReenterCardClick = onReenterCardClick
            )
        },
        modifier = modifier
    )
}

@Composable
fun PaymentMethodItemCardContent(
    uiModel: PaymentMethodUiModel,
    onReenterCardClick: (PaymentMethodUiModel) -> Unit
) {
    // SpaceBetween pushes the info text to the start and the optional button to the end; with no
    // button, the info text alone sits at the start.
    Row(
        verticalAlignment = CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = Spacing.horizontalPadding)
    ) {
        PaymentMethodInfoText(
            cardType = uiModel.cardType,
            lastFour = uiModel.lastFour
        )
        // Only expired cards get the re-enter action; valid cards show just the info text.
        if (uiModel.isCardExpired) {
            // The lambda captures uiModel, so the caller learns which card to re-enter without
            // tracking it separately.
            ReenterCardButton(
                onClick = { onReenterCardClick(uiModel) },
                modifier = Modifier.testTag("PaymentMethodItem.ReenterButton")
            )
        }
    }
}

@Composable
fun PaymentMethodInfoText(
    cardType: String,
    lastFour: String
) {
    Row(
        modifier = Modifier.padding(vertical = Spacing.verticalPadding)
    ) {
        // The raw card type code is passed to the icon unchanged, at a fixed 24 by 16 dp size for
        // every brand.
        CardIcon(
            cardCode = cardType,
            modifier =
                Modifier
                    .size(
                        width = 24.0F.dp,
                        height = 16.0F.dp
                    )
                    .alignByBaseline()
        )
        Spacer(modifier = Modifier.width(Dimens.cardIconSpacing))
        Text(
            // An unrecognised brand falls back to a generic label.
            text = CardBrand.fromCode(cardType).takeIf { it != CardBrand.Unknown }?.displayName
                ?: stringResource(Strings.paymentMethodUnknown),
            style = TextFieldStyles.bodyStyle()
        )
        // Horizontal padding on this label alone puts a gap between it and both the brand name and
        // the digits.
        Text(
            text = stringResource(Strings.paymentMethodEndingWith),
            style = TextFieldStyles.bodyStyle(),
            modifier = Modifier.padding(horizontal = Spacing.textGap)
        )
        // The digits are shown exactly as given, with no masking or formatting added here.
        Text(
            text = lastFour,
            style = TextFieldStyles.bodyStyle()
        )
    }
}

@Composable
fun ReenterCardButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The small size keeps the button compact within the row.
    TertiaryButton(
        text = stringResource(Strings.walletReenterCard),
        modifier = modifier,
        size = ButtonSize.Small,
        onClick = onClick
    )
}
