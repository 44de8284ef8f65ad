package com.rallara.consumer.android.map.hubview

import android.view.LayoutInflater
import android.view.ViewGroup

import com.rallara.consumer.android.R
import com.rallara.consumer.android.offer.category.OfferCategoryAdapter
import com.rallara.consumer.android.offer.category.OfferCategoryData
import com.rallara.consumer.android.offer.category.TabViewHolder

/**
 * Category tabs for the hub view that use their own tab layout and view holder.
 */
class FilterTabsAdapter(data: OfferCategoryData) : OfferCategoryAdapter(data) {
    /**
     * Tapping the tab that is already selected is still handled instead of ignored.
     */
    override val shouldHandleClickSelectedItem: Boolean = true

    override fun createViewHolder(parent: ViewGroup): TabViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_tab_filter_category, parent, false)
        return FilterTabsViewHolder(itemView)
    }
}
