/*
 * Fetches the item at an index and passes it to DefaultItemKey, which returns null.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

class DefaultItemKeyAt(
    private val items: List<Any?>,
    content: DefaultItemKey,
) : (Int) -> Any? {
    private val content: (Any?) -> Any? = content

    override fun invoke(index: Int): Any? = content(items[index])
}
