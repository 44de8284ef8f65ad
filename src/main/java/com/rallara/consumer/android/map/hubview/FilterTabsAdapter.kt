/*
 * Builds the filter category tabs by reusing OfferCategoryAdapter's list handling. It inflates
 * filter-tab bindings and also handles taps on the tab that is already selected.
 */
package com.rallara.consumer.android.map.hubview

import android.view.LayoutInflater
import android.view.ViewGroup

import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemTabFilterCategoryBinding
import com.rallara.consumer.android.ext.copyItems
import com.rallara.consumer.android.offer.category.OfferCategoryAdapter
import com.rallara.consumer.android.offer.category.OfferCategoryData
import com.rallara.consumer.android.offer.category.TabViewHolder

class FilterTabsAdapter(private val data: OfferCategoryData) : OfferCategoryAdapter(data) {
    override val shouldHandleClickSelectedItem: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        // The row is inflated with attachToRoot set to false, because the RecyclerView attaches
        // it.
        val binding = ItemTabFilterCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterTabsViewHolder(binding)
    }

    /** Submits a copy, so later in-place changes to items still produce a diff. */
    override fun refreshList() {
        submitList(data.copyItems())
    }
}
