package com.rallara.mobile.common.discovery.presentation.discovery

import com.rallara.mobile.common.discovery.presentation.uimodel.ListViewItem
import com.rallara.mobile.common.discovery.presentation.uimodel.VerticalFilterItem

/** The key of an offer list item: its list key, so items keep their state when the list changes. */
object OfferListItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as ListViewItem).listKey
}

/** The key of a category filter: its category. */
object VerticalFilterItemKey : (Int, Any?) -> Any? {
    override fun invoke(index: Int, item: Any?): Any? = (item as VerticalFilterItem).offerCategory
}
