/*
 * Adapter for offer category tabs that inflates each tab from item_offer_filter_category_tab into
 * a HubViewTabViewHolder and refreshes by submitting a copy of the shared category data.
 */
package com.rallara.consumer.android.offer.category

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.R
import com.rallara.consumer.android.ext.copyItems

class HubViewOfferCategoryAdapter(private val data: OfferCategoryData) : OfferCategoryAdapter(data) {

    /**
     * Fixed at true for this adapter, replacing whatever the base class returns.
     */
    override val shouldHandleClickSelectedItem: Boolean
        get() = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_offer_filter_category_tab, parent, false)
        return HubViewTabViewHolder(view, null)
    }

    /** Submits a copy, so later in-place changes to items still produce a diff. */
    override fun refreshList() {
        submitList(data.copyItems())
    }
}
