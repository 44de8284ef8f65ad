/*
 * Shows the empty state for claimed offers, stacking a centred illustration, a message and a
 * call-to-action button in one column. The button is the only interactive element, and it forwards
 * taps to onCtaClick. The column sets no size of its own, so the caller's modifier decides the
 * area the content is centred within.
 */
package com.rallara.mobile.common.claimed.offers.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import dev.icerock.moko.resources.compose.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.rallara.mobile.common.design.components.buttons.PrimaryButton

import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.Strings

import com.rallara.mobile.common.design.theme.BodyStyles
import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors

@Composable
fun EmptyClaimedOffers(
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Arrangement.Center only shifts the children when the column is taller than its content,
    // which needs a height from the caller's modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(IconResources.emptyClaimedOffersImage),
            contentDescription = null,
        )

        // This gap and the one below both use Sizes.emptyStateSpacing, so the message sits evenly
        // between the image and the button.
        Spacer(modifier = Modifier.height(Sizes.emptyStateSpacing))

        Text(
            text = stringResource(Strings.emptyClaimedOffersMessage),
            color = TextColors.body,
            textAlign = TextAlign.Center,
            style = BodyStyles.large(),
        )

        Spacer(modifier = Modifier.height(Sizes.emptyStateSpacing))

        // fillMaxWidth stretches the button to the column's width, and the bottom padding keeps it
        // off the column's lower edge.
        PrimaryButton(
            text = stringResource(Strings.emptyClaimedOffersCta),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.medium),
            onClick = onCtaClick,
        )
    }
}
