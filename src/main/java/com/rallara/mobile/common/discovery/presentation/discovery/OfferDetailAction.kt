/*
 * Wraps an item and an offer handler as a no-argument callback, which throws ClassCastException
 * unless the item is an Offer.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import com.rallara.mobile.common.discovery.presentation.uimodel.ListViewItem

class OfferDetailAction(
    private val onClick: (ListViewItem.Offer) -> Unit,
    private val item: ListViewItem,
) : () -> Unit {
    override fun invoke() {
        onClick(item as ListViewItem.Offer)
    }
}
