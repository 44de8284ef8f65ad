/*
 * Category tab adapter whose list is built from the categories that the data source reports as
 * currently present. The list is loaded at construction and again on every refreshList call. Each
 * load passes the category data and the present set to copyItemsToFilteredList and submits the
 * result. Rows are inflated as FilterTabsViewHolder.
 */
package com.rallara.consumer.android.map.hubview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.data.source.offer.category.OfferCategoryDataSource
import com.rallara.consumer.android.databinding.ItemTabFilterCategoryBinding
import com.rallara.consumer.android.ext.copyItemsToFilteredList
import com.rallara.consumer.android.offer.category.OfferCategoryAdapter
import com.rallara.consumer.android.offer.category.OfferCategoryData

class FilterOfferCategoryAdapter(
    private val offerCategoryData: OfferCategoryData,
    private val offerCategoryDataSource: OfferCategoryDataSource
) : OfferCategoryAdapter(offerCategoryData) {

    override val shouldHandleClickSelectedItem: Boolean = true

    /**
     * Constructor properties are already assigned here, so refreshList can read them during
     * construction.
     */
    init {
        refreshList()
    }

    override fun refreshList() {
        val currentlyPresentOfferCategories = offerCategoryDataSource.getCurrentlyPresentOfferCategories()
        submitList(offerCategoryData.copyItemsToFilteredList(currentlyPresentOfferCategories))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTabsViewHolder {
        return FilterTabsViewHolder(
            ItemTabFilterCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
