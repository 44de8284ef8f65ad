package com.rallara.mobile.common.discovery.presentation.discovery.components

import com.rallara.mobile.common.discovery.presentation.uimodel.VerticalFilterItem

class VerticalFiltersItemContentType(
    private val items: List<VerticalFilterItem>
) : (Int) -> Any? {
    // The item is looked up, but no content type is given
    override fun invoke(index: Int): Any? {
        // An index outside items still throws here, even though the result is discarded.
        items[index]
        return null
    }
}
