/*
 * Renders one receipt as a card with two stacked rows. The upper row shows the title, an optional
 * subtitle and an optional thumbnail. The lower row holds the remove and edit buttons. The
 * composable keeps no state of its own and passes taps straight to the onRemoveClick and
 * onEditClick callbacks, so the caller owns the receipt data and decides what editing or removing
 * does. Colours, spacing, corner radii and text styles come from the shared design theme, and
 * button labels come from string resources.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receipts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

import com.rallara.mobile.common.design.components.buttons.ButtonSize
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.TertiaryButton

import com.rallara.consumer.android.R

import com.rallara.mobile.common.design.resources.localizedString
import androidx.compose.ui.res.stringResource

import com.rallara.mobile.common.design.theme.BackgroundColors
import com.rallara.mobile.common.design.theme.BodyTextStyles
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TitleTextStyles

/**
 * Thumbnail size taken from the theme's image size and applied to the receipt image below; a
 * single Dp passed to size makes the image square.
 */
val ReceiptImageSize = Sizes.image

/**
 * Suppresses the function-naming lint rule, since composables are named in PascalCase.
 */
@Suppress("FunctionNaming")
@Composable
fun ReceiptCard(
    title: String,
    subtitle: String?,
    image: ImageBitmap?,
    onEditClick: () -> Unit,
    onRemoveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended with fillMaxWidth, so the card spans the full width it is
    // given whatever the caller passes.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRadius.large),
        colors = CardDefaults.cardColors(containerColor = BackgroundColors.card),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(Spacing.large),
            horizontalArrangement = Arrangement.spacedBy(Spacing.large),
        ) {
            // Weight 1 gives the text column all the width the thumbnail does not take, so long
            // titles wrap instead of pushing the image off the card.
            Column(
                modifier = Modifier.weight(1f, fill = true),
                verticalArrangement = Arrangement.spacedBy(Spacing.medium),
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    style = TitleTextStyles.small(),
                )
                // With a null subtitle the column holds only the title, and spacedBy adds no gap
                // because there is just one child.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        style = BodyTextStyles.medium(),
                    )
                }
            }
            if (image != null) {
                // Crop scales the bitmap to cover the fixed square and cuts off the overflow. The
                // null content description marks the image as decorative, and the image is centred
                // vertically against a text column whose height varies.
                Image(
                    bitmap = image,
                    contentDescription = null,
                    modifier = Modifier
                        .size(ReceiptImageSize)
                        .clip(RoundedCornerShape(CornerRadius.small))
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        // The card's content lays out as a column, so this row sits under the content row. Its
        // horizontal padding matches the upper row so the buttons line up with the text and image,
        // and the smaller top padding keeps them close to the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.large)
                .padding(top = Spacing.small, bottom = Spacing.large),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // SpaceBetween puts remove at the start edge and edit at the end edge; the two button
            // components name their size parameter differently, buttonSize and size.
            PrimaryButton(
                text = stringResource(R.string.remove_receipt),
                buttonSize = ButtonSize.Small,
                onClick = onRemoveClick,
            )
            TertiaryButton(
                text = stringResource(R.string.edit_receipt),
                size = ButtonSize.Small,
                onClick = onEditClick,
            )
        }
    }
}
