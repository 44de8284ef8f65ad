/*
 * Shows a full-width card of body text for a site whose offers are all claimed, taken from the
 * Android string resource all_offers_claimed_description.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.theme.CardBackgroundColor
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles

/** The card of a site whose offers are all claimed for today. */
@Composable
fun OfferBanner() {
    // The first padding keeps the card inset from the screen edges, because it comes before the
    // background. The last padding insets the text within the card.
    Text(
        text = stringResource(R.string.all_offers_claimed_description),
        modifier = Modifier
            .padding(horizontal = Spacing.medium)
            .fillMaxWidth()
            .background(CardBackgroundColor, RoundedCornerShape(CornerRadius.medium))
            .padding(Spacing.medium),
        style = TextStyles.body(),
    )
}
