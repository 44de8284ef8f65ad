/*
 * Draws a rounded card that asks the user to rate the cashout and then shows a follow-up body.
 * With RATING_PENDING it shows thumbs-down and thumbs-up icon buttons. With THUMBS_DOWN or
 * THUMBS_UP it shows a title and two choice buttons, and with RATING_SUBMITTED it shows two texts.
 * The composable keeps no state of its own: the caller passes a CashoutSuccessRatingState, and
 * every tap goes back through onIntent as a CashoutSuccessIntent. The next state must therefore
 * come from whoever handles those intents. RatingButton picks the thumbs icon and its content
 * description from a single boolean.
 */
package com.rallara.mobile.common.cashout.presentation.success.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessIntent
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.NegativeRatingClickType
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.PositiveRatingClickType
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.RatingClickType
import com.rallara.mobile.common.design.components.buttons.ButtonSize
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.consumer.android.R
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.theme.BackgroundColors
import com.rallara.mobile.common.design.theme.ComponentSizes
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.FontSizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.TextFieldStyles

@Composable
fun CashoutSuccessRating(
    state: CashoutSuccessRatingState,
    onIntent: (CashoutSuccessIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended, not replaced. The background is applied before the
    // padding, so the card colour and rounded corners cover the padded area while the content sits
    // inset by Spacing.containerPadding.
    Column(modifier = modifier.fillMaxWidth().background(BackgroundColors.card, RoundedCornerShape(CornerRadius.card)).padding(Spacing.containerPadding)) {
        // The state alone decides which buttons exist, so each tap can only send an intent that
        // belongs to the body on screen.
        when (state) {
            CashoutSuccessRatingState.RATING_PENDING -> {
                Text(
                    stringResource(R.string.cashout_rating_prompt),
                    fontWeight = FontWeight.Bold,
                    color = TextColors.primary,
                    fontSize = FontSizes.title
                )

                Spacer(modifier = Modifier.height(Spacing.sectionGap))

                Row(
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Thumbs-down comes first and thumbs-up second. Each sends ThumbsRatingIntent
                    // with the matching RatingClickType, and Arrangement.Center keeps the pair and
                    // the itemGap spacer between them centred in the full-width row.
                    RatingButton(thumbsUp = false) { onIntent(CashoutSuccessIntent.ThumbsRatingIntent(RatingClickType.ThumbsDown)) }
                    Spacer(modifier = Modifier.width(Spacing.itemGap))
                    RatingButton(thumbsUp = true) { onIntent(CashoutSuccessIntent.ThumbsRatingIntent(RatingClickType.ThumbsUp)) }
                }
            }

            // This title uses TextFieldStyles.titleStyle() instead of the explicit bold weight and
            // FontSizes.title used by the other three branches, so changing that shared style
            // changes only this heading.
            CashoutSuccessRatingState.THUMBS_DOWN -> {
                Text(
                    stringResource(R.string.cashout_rating_negative_title),
                    color = TextColors.primary,
                    style = TextFieldStyles.titleStyle()
                )

                Spacer(modifier = Modifier.height(Spacing.itemGap))

                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Both buttons take weight .5f, so they split the width left over after the
                    // fixed spacer equally. For example, a 300-wide row with a 16-wide gap gives
                    // each button 142.
                    SecondaryButton(
                        text = stringResource(R.string.cashout_rating_negative_dismiss),
                        onClick = { onIntent(CashoutSuccessIntent.NegativeRatingIntent(NegativeRatingClickType.IgnoreFeedback)) },
                        buttonSize = ButtonSize.Default,
                        modifier = Modifier.weight(.5f)
                    )
                    Spacer(modifier = Modifier.width(Spacing.itemGap))
                    // Sending feedback is the primary action and dismissing is the secondary one.
                    // Both emit NegativeRatingIntent and differ only in the
                    // NegativeRatingClickType.
                    PrimaryButton(
                        text = stringResource(R.string.cashout_rating_negative_send_feedback),
                        onClick = { onIntent(CashoutSuccessIntent.NegativeRatingIntent(NegativeRatingClickType.SendFeedback)) },
                        buttonSize = ButtonSize.Default,
                        modifier = Modifier.weight(.5f)
                    )
                }
            }

            CashoutSuccessRatingState.THUMBS_UP -> {
                Text(
                    stringResource(R.string.cashout_rating_positive_title),
                    fontWeight = FontWeight.Bold,
                    color = TextColors.primary,
                    fontSize = FontSizes.title
                )

                Spacer(modifier = Modifier.height(Spacing.textGap))

                Text(
                    stringResource(R.string.cashout_rating_positive_message),
                    color = TextColors.primary,
                    fontSize = FontSizes.body
                )

                Spacer(modifier = Modifier.height(Spacing.itemGap))

                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // This row uses the same weighted two-button layout as the thumbs-down branch,
                    // but emits PositiveRatingIntent with IgnoreStoreReview or StartStoreReview.
                    SecondaryButton(
                        text = stringResource(R.string.cashout_rating_positive_dismiss),
                        onClick = { onIntent(CashoutSuccessIntent.PositiveRatingIntent(PositiveRatingClickType.IgnoreStoreReview)) },
                        buttonSize = ButtonSize.Default,
                        modifier = Modifier.weight(.5f)
                    )
                    Spacer(modifier = Modifier.width(Spacing.itemGap))
                    PrimaryButton(
                        text = stringResource(R.string.cashout_rating_positive_store_review),
                        onClick = { onIntent(CashoutSuccessIntent.PositiveRatingIntent(PositiveRatingClickType.StartStoreReview)) },
                        buttonSize = ButtonSize.Default,
                        modifier = Modifier.weight(.5f)
                    )
                }
            }

            // This branch has no buttons, so the card sends no further intents once it reaches
            // this state.
            CashoutSuccessRatingState.RATING_SUBMITTED -> {
                Text(
                    stringResource(R.string.cashout_rating_submitted_title),
                    fontWeight = FontWeight.Bold,
                    color = TextColors.primary,
                    fontSize = FontSizes.title
                )

                Spacer(modifier = Modifier.height(Spacing.textGap))

                Text(
                    stringResource(R.string.cashout_rating_submitted_message),
                    color = TextColors.primary,
                    fontSize = FontSizes.body
                )
            }
        }
    }
}

/**
 * The icon and its description come from the same flag, so they always describe the same thumb.
 */
@Composable
fun RatingButton(
    thumbsUp: Boolean,
    onClick: () -> Unit,
) {
    // The tap target has the fixed size ComponentSizes.iconButton and ignores any caller modifier,
    // because the function takes none.
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(ComponentSizes.iconButton)
    ) {
        Image(
            painterResource(
                when {
                    // Only true selects the thumbs-up resources; false falls through to else and
                    // gets the thumbs-down icon.
                    thumbsUp -> R.drawable.ic_thumbs_up
                    else -> R.drawable.ic_thumbs_down
                }
            ),
            stringResource(
                when {
                    // The string is passed as the Image's content description, which gives the
                    // icon-only button an accessible label.
                    thumbsUp -> R.string.cashout_rating_thumbs_up_description
                    else -> R.string.cashout_rating_thumbs_down_description
                }
            )
        )
    }
}
