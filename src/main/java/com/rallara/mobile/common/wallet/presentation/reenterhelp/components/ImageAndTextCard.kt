/*
 * Draws one flat, full-width, rounded card that shows an image beside a text. Both children are
 * centered vertically, and the text takes the width left after the image and the gaps.
 */
package com.rallara.mobile.common.wallet.presentation.reenterhelp.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import androidx.annotation.DrawableRes
import androidx.compose.ui.res.painterResource

import com.rallara.mobile.common.design.theme.ContentColors
import com.rallara.mobile.common.design.theme.CornerRadii
import com.rallara.mobile.common.design.theme.Gaps
import com.rallara.mobile.common.design.theme.Palette
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles

@Composable
fun ImageAndTextCard(
    @DrawableRes image: Int,
    textContent: String,
    modifier: Modifier = Modifier,
) {
    // Elevation is 0.dp, so the card casts no shadow and is set apart only by its container color
    // and corners.
    Card(
        modifier = modifier.fillMaxWidth(1f),
        shape = RoundedCornerShape(CornerRadii.card),
        colors = CardDefaults.cardColors(containerColor = Palette.cardContainer),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Row(
            modifier = Modifier.padding(Spacing.cardPadding),
            horizontalArrangement = Arrangement.spacedBy(Gaps.betweenItems),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // fillMaxWidth(0.3f) sizes the image against the row's inner width, so a 300dp row
            // gives a 90dp image box. ContentScale.Fit keeps the picture's aspect ratio. A null
            // description makes accessibility services skip the image.
            Image(
                modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth(0.3f),
                painter = painterResource(image),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
            // spacedBy also counts this Spacer as an item, so two Gaps.betweenItems gaps plus
            // Spacing.spacer separate the image from the text.
            Spacer(modifier = Modifier.size(Spacing.spacer))
            Text(
                text = textContent,
                style = TextStyles.cardBody(),
                color = ContentColors.onCard,
            )
        }
    }
}
