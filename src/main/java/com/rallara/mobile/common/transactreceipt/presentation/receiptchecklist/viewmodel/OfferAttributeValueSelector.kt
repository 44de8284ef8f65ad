/*
 * Maps an offer attribute to the value of its category, for use as a selector function.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel

import com.rallara.mobile.common.transactreceipt.domain.model.OfferAttributes

internal object OfferAttributeValueSelector : (OfferAttributes) -> String {
    override fun invoke(it: OfferAttributes): String = it.category.value
}
