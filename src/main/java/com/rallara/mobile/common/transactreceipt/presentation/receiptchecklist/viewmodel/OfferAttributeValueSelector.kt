package com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel

import com.rallara.mobile.common.transactreceipt.domain.model.OfferAttribute

internal object OfferAttributeValueSelector : (OfferAttribute) -> String {
    /**
     * Maps an attribute to its value string.
     */
    override fun invoke(it: OfferAttribute): String = it.value
}
