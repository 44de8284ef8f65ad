/*
 * Flow collector for one category's filtered offers that pushes each emitted list into
 * MapViewModel.
 */
package com.rallara.consumer.android.map

import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.map.offers.IFilteredOfferData
import com.rallara.consumer.android.map.offers.OffersCard
import kotlinx.coroutines.flow.FlowCollector

class OfferCategoryCollector(
    private val model: MapViewModel,
    private val filterCategory: OfferCategory,
    private val filterData: IFilteredOfferData
):FlowCollector<kotlin.collections.List<OffersCard>> {
    override suspend fun emit(value: kotlin.collections.List<OffersCard>) {
        // The category is marked selected before the adapter update. The diff runs from
        // filterData.oldFilteredData as the old list to the emitted list as the new one.
        model.selectCategory(filterCategory)
        model.updateAdapter(filterData.oldFilteredData, value)
    }
}
