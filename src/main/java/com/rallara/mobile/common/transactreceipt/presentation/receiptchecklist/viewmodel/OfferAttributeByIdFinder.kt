package com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel

import com.rallara.mobile.common.transactreceipt.domain.model.OfferAttributes

internal class OfferAttributeByIdFinder(private val state: ReceiptChecklistUiState) : (String) -> OfferAttributes? {
    // An attribute's id is its hash code written in base 36
    override fun invoke(id: String): OfferAttributes? {
        // Returns the first attribute whose hash matches, so equal hashes resolve to the earlier
        // one; null when none match.
        return state.selection.attributes.find { id == it.hashCode().toString(Character.MAX_RADIX) }
    }
}
