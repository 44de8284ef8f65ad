package com.rallara.consumer.android.offer.category

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.R

/**
 * Category adapter for the hub view. It still handles clicks on the tab that is already selected
 * and uses HubViewTabViewHolder.
 */
class HubViewOfferCategoryAdapter(data: OfferCategoryData) : OfferCategoryAdapter(data) {

    override val shouldHandleClickSelectedItem: Boolean
        get() = true

    override fun createViewHolder(parent: ViewGroup): TabViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_offer_filter_category_tab, parent, false)
        return HubViewTabViewHolder(view)
    }
}
