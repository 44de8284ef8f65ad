/*
 * Draws two pieces of the offer history screen: the empty state with its call to action, and one
 * offer row. Both take their text ready-made, from string resources or from the OfferItem's
 * preformatted strings. Taps go back to the caller through callbacks, with no navigation of their
 * own.
 */
package com.rallara.mobile.common.offerhistory.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.theme.SecondaryTextColor
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.captionStyle
import com.rallara.mobile.common.design.theme.h3Style
import com.rallara.mobile.common.offerhistory.presentation.uimodel.OfferHistoryItem.OfferItem

/** No offers in the history yet: says so, and offers a way to find promos. */
@Composable
fun EmptyStateHistoryUi(modifier: Modifier = Modifier, onAddPromosClick: () -> Unit) {
    // Centered on both axes, so the caller's modifier has to give it room, such as the full
    // screen, for the centering to show.
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.offer_history_empty_title), textAlign = TextAlign.Center, style = h3Style())
        Text(stringResource(R.string.offer_history_empty_message), textAlign = TextAlign.Center, style = bodyTextStyle())
        // The button only calls onAddPromosClick, so where it leads is up to the caller.
        Button(onClick = onAddPromosClick) { Text(stringResource(R.string.offer_history_empty_cta)) }
    }
}

/** One offer of the history: its title, date, earnings and status tags. */
@Composable
fun OfferHistoryItem(offer: OfferItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The whole row, including its tags, is one tap target.
    Column(modifier.clickable(onClick = onClick)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // The title takes the leftover width, so the earnings stay at the right edge even when
            // the title is long.
            Text(offer.offerTitle, modifier = Modifier.weight(1f), style = h3Style())
            Text(offer.earnings, style = h3Style())
        }
        Text(offer.transactionDate, color = SecondaryTextColor, style = captionStyle())
        // One caption line per tag showing the tag's name. An offer with no tags gets no lines.
        offer.statusTags.forEach { Text(it.name, color = SecondaryTextColor, style = captionStyle()) }
    }
}
