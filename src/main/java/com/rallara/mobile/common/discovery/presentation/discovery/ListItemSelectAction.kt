/*
 * Binds a list item to a pay-active offer handler, so that a click can be passed on as a
 * no-argument callback.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import com.rallara.mobile.common.discovery.presentation.uimodel.ListViewItem

class ListItemSelectAction(
    private val onClick: (ListViewItem.PayActiveOffer) -> Unit,
    private val item: ListViewItem,
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException unless the bound item is a PayActiveOffer.
        onClick(item as ListViewItem.PayActiveOffer)
    }
}
