/*
 * Supplies a lazy-list key for each index by passing that index and its item to the given key
 * function.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.components

import com.rallara.mobile.common.discovery.presentation.uimodel.VerticalFilterItem

class VerticalFiltersItemKey(
    private val key: (index: Int, item: VerticalFilterItem) -> Any?,
    private val items: List<VerticalFilterItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
