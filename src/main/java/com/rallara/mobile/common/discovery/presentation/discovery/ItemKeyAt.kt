/*
 * Fetches the item at an index and returns the key that OfferListItemKey gives for it.
 */
package com.rallara.mobile.common.discovery.presentation.discovery


class ItemKeyAt(
    private val items: List<Any?>,
    content: OfferListItemKey,
) : (Int) -> Any? {
    private val content: (Any?) -> Any? = content

    override fun invoke(index: Int): Any? = content(items[index])
}
