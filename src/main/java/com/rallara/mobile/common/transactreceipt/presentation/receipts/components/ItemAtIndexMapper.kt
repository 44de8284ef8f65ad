package com.rallara.mobile.common.transactreceipt.presentation.receipts.components

import callbacks.ButtonClickListener
import itemlist.ItemList

/** Applies [click] to the item at the given list index. */
class ItemAtIndexMapper(
    private val items: ItemList,
    private val click: ButtonClickListener,
) : (Any?) -> Any? {
    /**
     * The index arrives untyped, so a non-numeric argument throws ClassCastException here.
     */
    override fun invoke(index: Any?): Any? {
        // An index outside the list bounds fails on this lookup before click runs.
        val receiptItem = items[(index as Number).toInt()]
        return click(receiptItem)
    }
}
