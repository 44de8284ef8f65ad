/*
 * Adds the fleet card FAQ's two expandable answers to a lazy list. Each item reads its own
 * expanded flag from the store state and reports changes through its own callback. FaqItem turns a
 * title, body and link resource into an expandable row whose trailing link hands the resolved URL
 * to onLinkClick.
 */
package com.rallara.mobile.common.wallet.presentation.fleetcardfaq.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.buttons.ClickableLink
import com.rallara.mobile.common.design.components.buttons.TextPart
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.store.FleetCardFaqStore

/** The two answers of the FAQ, adding a fleet card and adding a GasBuddy card, each opened and closed on its own. */
internal fun LazyListScope.fleetCardFaqContent(
    uiState: FleetCardFaqStore.State,
    onLinkClick: (String) -> Unit,
    onAddFleetCardChange: (Boolean) -> Unit,
    onAddGasBuddyCardChange: (Boolean) -> Unit,
) {
    item {
        // The fleet card answer. Its expanded flag and callback are separate from the second
        // item's, so toggling one leaves the other unchanged.
        FaqItem(
            uiState.isAddFleetCardFaqExpanded, R.string.wallet_fleet_card_faq_fleet_card_title,
            R.string.wallet_fleet_card_faq_fleet_card_body, R.string.wallet_fleet_card_faq_fleet_card_link,
            onLinkClick, onAddFleetCardChange,
        )
    }
    item {
        FaqItem(
            uiState.isAddGasBuddyFaqExpanded, R.string.wallet_fleet_card_faq_gas_buddy_title,
            R.string.wallet_fleet_card_faq_gas_buddy_body, R.string.wallet_fleet_card_faq_gas_buddy_link,
            onLinkClick, onAddGasBuddyCardChange,
        )
    }
}

@Composable
private fun FaqItem(isExpanded: Boolean, title: Int, body: Int, link: Int, onLinkClick: (String) -> Unit, onValueChange: (Boolean) -> Unit) {
    // The visible link text also serves as the link's tag, so both items' links carry the same
    // tag.
    val linkText = stringResource(R.string.wallet_fleet_card_faq_learn_more)
    val url = stringResource(link)
    // The body is the answer text plus a trailing space, then the link text; tapping the link
    // passes the URL read from the link resource.
    FaqExpandableItem(
        isExpanded = isExpanded,
        title = stringResource(title),
        onValueChange = onValueChange,
        body = listOf(TextPart(stringResource(body) + " "), TextPart(linkText, ClickableLink(tag = linkText) { onLinkClick(url) })),
    )
}
