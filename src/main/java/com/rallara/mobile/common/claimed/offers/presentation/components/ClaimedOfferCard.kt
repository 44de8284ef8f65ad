/*
 * Renders one claimed offer as a clickable card holding a row: a fixed-size image, a weighted text
 * column, an optional status text and a trailing icon. The offer's isExpired flag chooses between
 * two parts that never show together: an offer that is not expired gets a small action button
 * under its texts, and an expired one gets the status text beside the column. The card and its
 * button call the same onClick, so a tap on either reaches one handler. No state is kept; each
 * composition reads the offer's fields again.
 */
package com.rallara.mobile.common.claimed.offers.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.rallara.mobile.common.design.components.buttons.ButtonSize
import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.image.AsyncImage

import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOfferItem
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.Strings

import com.rallara.mobile.common.design.theme.BodyStyles
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.IconColors
import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.SurfaceColors
import com.rallara.mobile.common.design.theme.TitleStyles

/**
 * Full-width claimed offer card: offer image, title and subtitle with an optional
 * action button, a status text when there is no action, and a trailing icon.
 */
@Composable
fun ClaimedOfferCard(
    offer: ClaimedOfferItem.Offer,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so fillMaxWidth is applied after anything
    // the caller sets.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRadius.medium),
        colors = CardDefaults.cardColors(
            containerColor = SurfaceColors.card,
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Modifier.size makes the image box square, and FillWidth scales the picture to the
            // box width while keeping its aspect ratio, so the drawn height can differ from the
            // box.
            AsyncImage(
                url = offer.imageUrl,
                modifier = Modifier.size(Sizes.offerImage),
                painterFor = painterResource(IconResources.offerImagePlaceholder),
                contentScale = ContentScale.FillWidth,
            )

            // The column after this gap has weight 1 with fill, so it takes whatever width is left
            // once the image, spacers, status text and icon are measured.
            Spacer(modifier = Modifier.width(Spacing.medium))

            // === Left Column ===
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1F, fill = true),
            ) {
                Text(
                    text = offer.title,
                    style = TitleStyles.medium(),
                )

                Spacer(modifier = Modifier.size(Spacing.extraSmall))

                Text(
                    text = offer.title2,
                    style = BodyStyles.medium(),
                )

                // The small spacer sits inside the condition, so an expired offer leaves no gap
                // under the subtitle.
                if (!offer.isExpired) {
                    Spacer(modifier = Modifier.size(Spacing.small))

                    PrimaryButton(
                        text = stringResource(Strings.claimedOfferAction),
                        modifier = Modifier,
                        buttonStyle = ButtonStyle.DefaultStyle,
                        buttonSize = ButtonSize.Small,
                        onClick = onClick,
                    )
                }
            }

            Spacer(modifier = Modifier.width(Spacing.medium))

            // Status text (expired) is shown only when the offer has no action button
            if (!!offer.isExpired) {
                // The double negation reduces to isExpired, so true shows only this text and false
                // shows only the button in the column.
                Text(
                    text = stringResource(Strings.claimedOfferStatus),
                    style = BodyStyles.small(),
                )
            }

            // For an offer that is not expired, this spacer directly follows the one above, which
            // puts two Spacing.medium gaps between the column and the icon.
            Spacer(modifier = Modifier.width(Spacing.medium))

            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(IconResources.trailingIcon),
                contentDescription = null,
                modifier = Modifier.size(Sizes.icon),
                tint = IconColors.secondary,
            )
        }
    }
}
