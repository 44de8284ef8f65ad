/*
 * Shows offer category tabs in a RecyclerView and diffs submitted lists by category, so only
 * changed tabs rebind. Every tab is inflated from the same layout and bound in DEFAULT view mode,
 * and its clicks go to the optional list listener.
 */
package com.rallara.consumer.android.map.hubview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.offer.verticals.OfferVerticalsTabViewMode
import com.rallara.consumer.android.map.adapter.OnOfferListClickListener
import com.rallara.consumer.android.offer.category.HubViewTabViewHolder
import com.rallara.consumer.android.offer.category.OfferCategoryData

internal class ItemOffersFilterAdapter(
    private val onOfferListClickListener: OnOfferListClickListener?
) : ListAdapter<OfferCategoryData.Item, HubViewTabViewHolder>(
    DIFF_CALLBACK
) {
    init {
        setHasStableIds(true)
    }

    /**
     * Stable IDs come from the category's enum ordinal, so a list can hold each category only
     * once; two items with the same category would share an ID.
     */
    override fun getItemId(position: Int): Long = getItem(position).offerCategory.ordinal.toLong()

    override fun onBindViewHolder(holder: HubViewTabViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model, OfferVerticalsTabViewMode.DEFAULT)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HubViewTabViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_offer_filter_category_tab, parent, false)
        return HubViewTabViewHolder(itemView, onOfferListClickListener)
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<OfferCategoryData.Item>() {
                // Items are matched by category alone, and their contents are then compared with
                // equals, so any changed field in an item of the same category triggers a rebind.
                override fun areItemsTheSame(
                    oldItem: OfferCategoryData.Item,
                    newItem: OfferCategoryData.Item
                ): Boolean =
                    oldItem.offerCategory ==
                        newItem.offerCategory

                override fun areContentsTheSame(
                    oldItem: OfferCategoryData.Item,
                    newItem: OfferCategoryData.Item
                ): Boolean = oldItem == newItem
            }
    }
}
