package com.rallara.mobile.common.transactreceipt.presentation.receipts.components

/** Yields null for every item. */
object NoItemKey : (Any?) -> Any? {
    /**
     * Returning null for every item leaves lazy lists to key by position.
     */
    override fun invoke(item: Any?): Any? = null
}
