/*
 * Runs filtering for one offer category and hands each result list to OfferCategoryCollector.
 */
package com.rallara.consumer.android.map

import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.map.offers.IFilteredOfferData

class OfferCategoryFilterJob(
    private val filterData: IFilteredOfferData,
    private val filterCategory: OfferCategory,
    private val model: MapViewModel
) {
    suspend fun run() {
        // collect suspends until the filter flow completes, so run() returns only after every
        // emission has updated the model.
        filterData.filter(filterCategory).collect(
            OfferCategoryCollector(model, filterCategory, filterData)
        )
    }
}
