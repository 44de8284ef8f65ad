package com.rallara.mobile.common.discovery.presentation.discovery

import com.rallara.mobile.common.discovery.presentation.uimodel.VerticalFilterItem

internal class VerticalFilterItemLookup(
    private val items: List<VerticalFilterItem>,
) : (Int) -> Any? {
    // Filter items have no content type; the item is still read from the list.
    override fun invoke(index: Int): Any? {
        // Indexing still throws IndexOutOfBoundsException for an index outside the list.
        items[index]
        return null
    }
}
