/*
 * Accepts a checklist item only when it is both selected and enabled.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel


internal object SelectedOfferItemPredicate : (OfferChecklistItem) -> Boolean {
    override fun invoke(item: OfferChecklistItem): Boolean {
        return item.isSelected && item.isEnabled
    }
}
