/*
 * Concrete tab adapter that inflates the navigation-style tab layout and fills its list from the
 * shared category data. It populates itself once on construction and again whenever the base
 * class's data listener calls refreshList.
 */
package com.rallara.consumer.android.offer.category

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.databinding.ItemMapOfferCategoryTabBinding
import com.rallara.consumer.android.ext.copyItems

class DefaultOfferCategoryAdapter(
    private val offerCategoryData: OfferCategoryData
) : OfferCategoryAdapter(offerCategoryData) {

    init {
        refreshList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultTabViewHolder {
        val binding = ItemMapOfferCategoryTabBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DefaultTabViewHolder(binding)
    }

    override fun refreshList() {
        val currentList = offerCategoryData.copyItems()
        submitList(currentList)
    }

    /**
     * False means the base click handler ignores taps on the tab that is already selected.
     */
    override val shouldHandleClickSelectedItem = false
}
