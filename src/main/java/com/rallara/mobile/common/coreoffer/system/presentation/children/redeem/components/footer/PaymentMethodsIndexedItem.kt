package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.components.footer

import collections.ItemList

public class PaymentMethodsIndexedItem(
    public val items: ItemList,
    public val itemContent: (Any?) -> Any?,
) : (Any?) -> Any? {
    public operator override fun invoke(
        index: Any?,
    ): Any? {
        // The index must be a Number within the list's range; any other type fails the cast.
        val arg0 = items.get((index as Number).toInt())
        return itemContent(arg0)
    }
}
