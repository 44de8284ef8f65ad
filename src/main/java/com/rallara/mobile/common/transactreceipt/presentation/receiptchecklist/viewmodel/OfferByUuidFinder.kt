/*
 * Finds an offer in the state's current selection by uuid, returning the first match, or null if
 * none matches.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel

import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptOffer

internal class OfferByUuidFinder(private val state: ReceiptChecklistUiState) : (String) -> ReceiptOffer? {
    override fun invoke(offerUuid: String): ReceiptOffer? {
        return state.selection.offers.find { it.uuid == offerUuid }
    }
}
