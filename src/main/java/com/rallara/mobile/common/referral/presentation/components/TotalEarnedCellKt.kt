/*
 * Draws a summary cell of referral earnings: a coin image centered behind a centered column of
 * text. The column holds a localized heading, the amount in the brand colour, a description and a
 * footnote. The cell keeps no state and takes no callbacks. Every text except the heading comes
 * straight from the TotalEarned model.
 */
package com.rallara.mobile.common.referral.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer as Gap
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.referral.presentation.model.TotalEarned
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringResources
import com.rallara.mobile.common.design.theme.CaptionStyles
import com.rallara.mobile.common.design.theme.Dimensions
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.TextFieldStyles
import com.rallara.mobile.common.design.theme.TextStyles
import com.rallara.mobile.common.design.theme.UpsideColors

@Composable
fun TotalEarnedCell(
    content: TotalEarned,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes before the background, so any size or padding it sets also
    // limits the surface fill. Both children align themselves to Center, which overrides the box's
    // TopStart alignment.
    Box(
        modifier = modifier
            .background(UpsideColors.surface, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The image is decorative, so contentDescription is null and screen readers skip it. It is
        // declared first, so it draws beneath the text.
        Image(
            painter = painterResource(IconResources.coinIcon),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )

        // The column is centered in the same box as the image, which stacks the text over the coin
        // instead of placing it beside it.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.align(Alignment.Center)
        ) {
            Text(
                text = stringResource(StringResources.totalEarned),
                textAlign = TextAlign.Center,
                style = TextFieldStyles.label()
            )
            // Gaps follow the heading and the amount only, so the description and footnote sit
            // directly together.
            Gap(Modifier.height(Dimensions.spacing))
            Text(
                text = content.amount,
                color = TextColors.Brand.primary,
                textAlign = TextAlign.Center,
                style = CaptionStyles.caption()
            )
            Gap(Modifier.height(Dimensions.spacing))
            Text(
                text = content.description,
                textAlign = TextAlign.Center,
                style = TextStyles.body()
            )
            Text(
                text = content.footnote,
                textAlign = TextAlign.Center,
                style = TextStyles.body()
            )
        }
    }
}
