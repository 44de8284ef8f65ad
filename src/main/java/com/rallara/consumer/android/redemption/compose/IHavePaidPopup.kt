/*
 * Builds a Compose redemption panel that shows an offer's countdown, its location and the selected
 * payment card, with one main action button below. IHavePaidPopup reads uiState from
 * IHavePaidViewModel and passes pieces to private row composables. Each row is drawn by
 * TextWithIcon inside the tinted RedemptionInfoContainer. Whether uiState.cardModel is null
 * decides the button label, its test tag, which view-model method the click calls and whether the
 * underlined ChangePaymentMethodText link appears. User actions go back only through view-model
 * calls (onIvePaidClicked, onAddCardClicked, selectPaymentCard); no local state besides the
 * remembered interaction source is held.
 */
package com.rallara.consumer.android.redemption.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.util.Pair
import androidx.lifecycle.viewmodel.compose.viewModel

import com.rallara.consumer.android.R
import com.rallara.consumer.android.ext.toCreditCardName
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.redemption.IHavePaidViewModel
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.view.compose.design.UpsideColors
import com.rallara.consumer.android.view.compose.design.UpsideTheme
import com.rallara.consumer.android.wallet.domain.model.CardModel

/**
 * Top-level popup; uiState is read directly during composition, so the whole tree recomposes from
 * whatever state the view model exposes and keeps no copy of its own.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Suppress("ComplexCondition", "ComplexMethod")
@Composable
fun IHavePaidPopup(viewModel: IHavePaidViewModel = viewModel()) {
    val uiState = viewModel.uiState

    // We always render the container so the user can "Add a card" when none selected.
    val cardModel = uiState.cardModel

    // A null card switches every card-dependent part together: for example, no card gives the
    // add_a_card label, the add_card_btn tag, the onAddCardClicked path and no change-payment
    // link.
    val buttonText = if (cardModel == null)
        stringResource(R.string.add_a_card)
    else
        stringResource(R.string.i_have_paid)

    // Because testTagsAsResourceId is set below, this tag also becomes the view's resource id, so
    // UI tests can tell the two button modes apart.
    val interactionTag = if (cardModel == null) "add_card_btn" else "ive_paid_btn"

    Column(
        modifier = Modifier
            .background(UpsideColors.brightBlue)
            .fillMaxWidth()
            .padding(
                horizontal = UpsideTheme.dimens.spacingSmall,
                vertical = 40.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // remember keeps one interaction source across recompositions; a new instance on each pass
        // would drop in-progress press state.
        val interactionSource = remember { MutableInteractionSource() }

        Box {
            // Container Widget — shows timer, location, and either card or "Add a card"
            RedemptionInfoContainer {
                // Both the formatted pair and the raw timeLeft are passed; the raw value only
                // drives the blinking separator in TimerRow.
                TimerRow(timer = uiState.pairTimeLeftHrsMinsStr, timeLeft = uiState.timeLeft)
                LocationRow(uiState.offer)
                CreditCardRow(uiModel = uiState.cardModel)
            }
        }

        // Bottom Button — always enabled (we support the add-card flow)
        Button(
            onClick = {
                // Without an offer there is nothing to do; otherwise redeem with the card or add one
                val offer = uiState.offer ?: return@Button
                if (cardModel != null) {
                    // Uses the cardModel and offer captured in this composition, not a fresh read
                    // of uiState at click time.
                    viewModel.onIvePaidClicked(cardModel, offer)
                } else {
                    viewModel.onAddCardClicked()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .semantics {
                    // The accessibility description is the same resolved string shown on the
                    // button, so it follows the card/no-card switch.
                    contentDescription = buttonText
                    testTagsAsResourceId = true
                }
                .testTag(interactionTag),
            interactionSource = interactionSource,
            shape = RoundedCornerShape(100),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = UpsideColors.deepBlue
            )
        ) {
            Text(
                text = buttonText,
                color = UpsideColors.white,
                style = UpsideTheme.typography.body1Reg
            )
        }

        // The "Change payment method" link should only show when a card is selected.
        if (cardModel != null) {
            ChangePaymentMethodText(
                onClick = { viewModel.selectPaymentCard() }
            )
        }
    }
}

@Composable
fun RedemptionInfoContainer(content: @Composable ColumnScope.() -> Unit) {
    // Modifier order matters: the first padding sits outside the translucent background as a
    // margin, and the second sits inside it around the rows. RoundedCornerShape(32) is a
    // percent-based corner size, not dp.
    Column(
        modifier = Modifier
            .padding(vertical = UpsideTheme.dimens.spacingSmall)
            .background(
                UpsideColors.black.copy(alpha = 0.10f),
                RoundedCornerShape(32)
            )
            .padding(UpsideTheme.dimens.spacingStandard)
            .fillMaxWidth()
    ) {
        content()
    }
}

/**
 * "Only valid at <offer location address>"
 */
@Composable
private fun LocationRow(offer: Offer?) {
    // remember is keyed on offer, so the address is recomputed when the offer changes. A null
    // result from the builder shows as an empty address.
    val locationAddress = remember(offer) {
        Utils.buildOfferLocationAddress(offer, true, false, false, false)
    } ?: ""

    // If the address is empty the text still ends with the separating space; maxLines = 1 with
    // TextWithIcon's ellipsis cuts long addresses to one line.
    TextWithIcon(
        text = stringResource(R.string.only_valid_at) + " " + locationAddress,
        modifier = Modifier.padding(vertical = UpsideTheme.dimens.spacingMicroAndHalf),
        iconRes = R.drawable.ic_map_pin_redemption,
        style = UpsideTheme.typography.body1Reg,
        iconSize = 20.dp,
        maxLines = 1,
    )
}

/**
 * Credit card text row.
 * - If cardModel is present -> "Use <card name> <last four>"
 * - If cardModel is null    -> "Add a card to earn cash back"
 */
@Composable
private fun CreditCardRow(uiModel: CardModel?) {
    val cardText = if (uiModel != null) {
        // Built as "Use", card-type name, then the last four digits, joined by single spaces, e.g.
        // "Use <name> 1234".
        stringResource(R.string.use) + " " + uiModel.type.toCreditCardName() + " " + uiModel.lastFour
    } else {
        stringResource(R.string.add_a_card_to_earn_cash_back)
    }

    TextWithIcon(
        text = cardText,
        modifier = Modifier.padding(vertical = UpsideTheme.dimens.spacingMicroAndHalf),
        iconRes = R.drawable.ic_credit_card_redemption,
        iconColor = if (uiModel == null) UpsideColors.black2 else UpsideColors.white,
        style = UpsideTheme.typography.body1Reg,
        iconSize = 20.dp,
    )
}

@Composable
private fun TimerRow(timer: Pair<String, String>, timeLeft: Long) {
    // The separator alternates with parity: timeLeft 120 shows ":", 121 shows a space, so the
    // colon blinks as timeLeft changes while the line length stays the same.
    val shouldShowColon = timeLeft.rem(2) == 0L
    // The resource string is used as the format pattern, with timer.second as its only argument;
    // timer.first is placed separately before the separator.
    val formattedHoursMins = String.format(stringResource(id = R.string.claim_footer_minutes_plus_hours), timer.second)

    // Final text is timer.first, the separator, the formatted part and the expiry suffix, each
    // separated by spaces.
    TextWithIcon(
        text = "${timer.first} ${if (shouldShowColon) ":" else " "} $formattedHoursMins ${stringResource(R.string.before_offer_expires)}",
        modifier = Modifier.padding(vertical = UpsideTheme.dimens.spacingMicroAndHalf),
        iconRes = R.drawable.ic_redemption_clock,
        style = UpsideTheme.typography.body1Reg,
        iconSize = 20.dp,
    )
}

/**
 * Icon followed by a string resource; see the String overload.
 */
@Composable
fun TextWithIcon(
    textRes: Int,
    modifier: Modifier = Modifier,
    iconRes: Int = R.drawable.ic_info_black,
    iconColor: Color = UpsideColors.white,
    style: TextStyle = TextStyle.Default,
    iconSize: Dp = UpsideTheme.dimens.spacingSmall,
) {
    // Resolves the string resource and delegates; maxLines is not forwarded, so this overload
    // always uses the unlimited default.
    TextWithIcon(
        text = stringResource(textRes),
        modifier = modifier,
        iconRes = iconRes,
        iconColor = iconColor,
        style = style,
        iconSize = iconSize,
    )
}

/**
 * Icon followed by text in one row; the icon tint is also used as the text color.
 */
@Composable
fun TextWithIcon(
    text: String,
    modifier: Modifier = Modifier,
    iconRes: Int = R.drawable.ic_info_black,
    iconColor: Color = UpsideColors.white,
    style: TextStyle = TextStyle.Default,
    iconSize: Dp = UpsideTheme.dimens.spacingSmall,
    maxLines: Int = Int.MAX_VALUE,
) {
    val painter = painterResource(iconRes)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint replaces the drawable's own colors with iconColor, which keeps icon and text
        // the same color.
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.size(iconSize),
            colorFilter = ColorFilter.tint(iconColor)
        )
        // Ellipsis only takes effect once maxLines is reached; with the default Int.MAX_VALUE the
        // text wraps freely.
        Text(
            text = text,
            modifier = Modifier.padding(start = UpsideTheme.dimens.spacingMicro),
            color = iconColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = style
        )
    }
}

/**
 * Used for Change payment method (new payment method should be launched)
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ChangePaymentMethodText(
    onClick: () -> Unit
) {
    val text = stringResource(R.string.change_payment_method)
    // copy keeps the body1Reg font and size and only adds the underline.
    val textStyle = UpsideTheme.typography.body1Reg.copy(
        textDecoration = TextDecoration.Underline
    )

    // Padding comes before clickable in the chain, so the top spacing is outside the tappable
    // area.
    Text(
        text = text,
        style = textStyle,
        color = UpsideColors.deepBlue,
        modifier = Modifier
            .padding(top = UpsideTheme.dimens.spacingSmall)
            .clickable(onClick = onClick)
            .semantics {
                // The description reuses the visible text, and the tag below is exposed as a
                // resource id for UI tests.
                contentDescription = text
                testTagsAsResourceId = true
            }
            .testTag("change_payment_txt")
    )
}

/**
 * The preview calls IHavePaidPopup with its default viewModel() argument, so it renders only if
 * that default can create an IHavePaidViewModel.
 */
@Preview(
    backgroundColor = 0xFFFFFFFF,
    showBackground = true
)
@Composable
fun PreviewIHavePaidPopup() {
    IHavePaidPopup()
}
