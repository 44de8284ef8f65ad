/*
 * Wraps a list as an index-to-result function, applying itemContent to the element found at that
 * index.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.components.footer

public class PaymentMethodsIndexedItem(
    public val items: List<*>,
    public val itemContent: (Any?) -> Any?,
) : (Any?) -> Any? {
    public operator override fun invoke(
        index: Any?,
    ): Any? {
        // A non-Number index throws ClassCastException, and 2.7 truncates to element 2.
        val item = items.get((index as Number).toInt())
        return itemContent(item)
    }
}
