/*
 * Returns a null key for every index, after looking up that index in the items list.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import com.rallara.mobile.common.discovery.presentation.uimodel.ListViewItem

class CarouselItemKey(
    private val items: List<ListViewItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
