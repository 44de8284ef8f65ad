/*
 * Passes each index and its element to the given VerticalFilterItemKey and returns the resulting
 * key.
 */
package com.rallara.mobile.common.discovery.presentation.discovery


class IndexedFilterContent(
    val elements: List<Any?>,
    keyContent: VerticalFilterItemKey,
) : (Int) -> Any? {
    val keyContent: (Int, Any?) -> Any? = keyContent

    override fun invoke(index: Int): Any? = keyContent(index, elements[index])
}
