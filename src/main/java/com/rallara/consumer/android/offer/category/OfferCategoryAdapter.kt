/*
 * Base adapter for category tabs, built on ListAdapter so that list changes are diffed by category
 * identity and item equality. It subscribes to the shared category data and treats every change
 * notice as a request for the subclass to resubmit its list. On bind it hands the item and the
 * current view mode to the holder. It also wires a click handler that reports the tab and scrolls
 * it into view, and scrolls selected or notified tabs into view as they bind.
 */
package com.rallara.consumer.android.offer.category

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.offer.verticals.OfferVerticalsTabsScrollableListener

abstract class OfferCategoryAdapter(
    private val offerCategoryData: OfferCategoryData
) : ListAdapter<OfferCategoryData.Item, TabViewHolder>(DIFF_CALLBACK) {

    private val offerCategoryDataUpdateListener = object : OfferCategoryDataUpdateListener {
        // Both whole-list and single-item notices resubmit the full list; the diff then finds
        // which rows actually changed.
        override fun notifyDataSetChanged() = refreshList()
        override fun notifyItemChanged(position: Int) = refreshList()
    }

    init {
        // Stable ids must be enabled before the adapter has observers, so this runs during
        // construction.
        setHasStableIds(true)
        listenForUpdates()
    }

    private fun listenForUpdates() {
        offerCategoryData.addDataUpdateListener(offerCategoryDataUpdateListener)
    }

    abstract fun refreshList()

    /**
     * Ids come from the enum ordinal, so a category keeps its id wherever it moves; for example, a
     * category with ordinal 3 always has id 3.
     */
    override fun getItemId(position: Int): Long =
        getItem(position).offerCategory.ordinal.toLong()

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        listenForUpdates()

        val item = getItem(position)
        holder.bind(item, offerCategoryData.offerVerticalsTabViewMode)
        // Captures this bind's item; the position is read when clicked, since moved items may
        // not be rebound.
        holder.itemView.setOnClickListener {
            // Tapping an already-selected tab does nothing unless the subclass sets
            // shouldHandleClickSelectedItem to true.
            if (shouldHandleClickSelectedItem || !item.isSelected) {
                tabItemClickListener?.onTabClick(item.offerCategory, item.isNotificationShown)
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    verticalsTabsScrollableListener
                        ?.makeSureVerticalsTabFullyVisible(currentPosition)
                }
            }
        }

        // Uses the bind-time position, which is current while this bind runs.
        if (item.isSelected || item.isNotificationShown) {
            verticalsTabsScrollableListener
                ?.makeSureVerticalsTabFullyVisible(position)
        }
    }

    abstract val shouldHandleClickSelectedItem: Boolean

    var tabItemClickListener: TabItemCLickListener? = null
    var verticalsTabsScrollableListener: OfferVerticalsTabsScrollableListener? = null

    interface TabItemCLickListener {
        fun onTabClick(offerCategory: OfferCategory, wasNotificationShown: Boolean)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OfferCategoryData.Item>() {

            override fun areItemsTheSame(
                oldItem: OfferCategoryData.Item,
                newItem: OfferCategoryData.Item
            ): Boolean {
                return oldItem.offerCategory == newItem.offerCategory
            }

            override fun areContentsTheSame(
                oldItem: OfferCategoryData.Item,
                newItem: OfferCategoryData.Item
            ): Boolean {
                // Data-class equality compares the category, the selection flag and the
                // notification flag. Toggling isSelected on the same category therefore keeps the
                // row but rebinds it.
                return oldItem == newItem
            }
        }
    }
}
