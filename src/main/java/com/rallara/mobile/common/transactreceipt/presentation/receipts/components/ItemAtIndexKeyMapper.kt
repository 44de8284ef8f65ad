package com.rallara.mobile.common.transactreceipt.presentation.receipts.components

import itemlist.ItemList

/** Applies [key] to the item at the given list index. */
class ItemAtIndexKeyMapper(
    private val items: ItemList,
    private val key: NoItemKey,
) : (Any?) -> Any? {
    /**
     * A non-numeric index throws ClassCastException on the cast.
     */
    override fun invoke(index: Any?): Any? {
        val receiptItem = items[(index as Number).toInt()]
        // With NoItemKey this always returns null, whatever the item.
        return key(receiptItem)
    }
}
