/*
 * A function object that returns a checklist item's uuid, used as a selector.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel


internal object OfferItemUuidSelector : (OfferChecklistItem) -> String {
    override fun invoke(it: OfferChecklistItem): String = it.uuid
}
