package com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel

import com.rallara.mobile.common.transactreceipt.domain.model.Offer

internal class OfferByUuidFinder(private val state: ReceiptChecklistUiState) : (String) -> Offer? {
    override fun invoke(offerUuid: String): Offer? {
        // Null when no offer in the selection has this uuid; the first match wins.
        return state.selection.offers.find { it.uuid == offerUuid }
    }
}
