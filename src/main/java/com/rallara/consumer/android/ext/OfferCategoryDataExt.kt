/*
 * Builds lists of item copies from OfferCategoryData, either every item in position order or only
 * those whose category is in a given list.
 */
package com.rallara.consumer.android.ext

import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.offer.category.OfferCategoryData

fun OfferCategoryData.copyItems(): List<OfferCategoryData.Item> {
    val itemsCopy = mutableListOf<OfferCategoryData.Item>()
    for (position in 0 until size()) {
        val item = getItem(position).copy()
        itemsCopy.add(item)
    }
    return itemsCopy
}

fun OfferCategoryData.copyItemsToFilteredList(filterTo: List<OfferCategory>): List<OfferCategoryData.Item> {
    // An empty filter gives an empty list, not every item.
    if (filterTo.isEmpty()) {
        return emptyList()
    }

    val itemsCopy = mutableListOf<OfferCategoryData.Item>()
    for (position in 0 until size()) {
        val item = getItem(position)
        // Duplicate categories in filterTo don't add an item twice, since each item is checked
        // once.
        if (filterTo.contains(item.offerCategory)) {
            itemsCopy.add(item.copy())
        }
    }
    return itemsCopy
}
