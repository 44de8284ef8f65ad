/*
 * Base view holder for a category tab that sets its title text according to the tab view mode.
 * Subclasses supply the TextView and a string resource id per item. bind chooses a helper: DEFAULT
 * always shows the title, ICON_TEXT_WHEN_SELECTED shows it only on the selected tab, and ICON_ONLY
 * clears it.
 */
package com.rallara.consumer.android.offer.category

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.data.source.offer.verticals.OfferVerticalsTabViewMode

abstract class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private fun bindModeIconAndTitleAlways(item: OfferCategoryData.Item) {
        // A resource id of 0 means no title, and the TextView keeps whatever text it already had.
        if (getTitleTextResId(item) != 0) {
            titleTv?.setText(getTitleTextResId(item))
        }
    }

    private fun bindModeIconAndTitleOnlyForSelected(item: OfferCategoryData.Item) {
        if (item.isSelected) {
            if (getTitleTextResId(item) != 0) {
                titleTv?.setText(getTitleTextResId(item))
            }
        } else {
            // Holders are reused, so an unselected tab is cleared here to drop text left from an
            // earlier bind.
            titleTv?.setText(null)
        }
    }

    private fun bindModeIconOnly() {
        titleTv?.setText(null)
    }

    abstract fun getTitleTextResId(item: OfferCategoryData.Item): Int

    /**
     * When null, every setText call is skipped.
     */
    abstract val titleTv: TextView?

    internal open fun bind(
        item: OfferCategoryData.Item,
        offerVerticalsTabViewMode: OfferVerticalsTabViewMode
    ) {
        when (offerVerticalsTabViewMode) {
            OfferVerticalsTabViewMode.DEFAULT -> {
                bindModeIconAndTitleAlways(item)
            }

            OfferVerticalsTabViewMode.ICON_TEXT_WHEN_SELECTED -> {
                bindModeIconAndTitleOnlyForSelected(item)
            }

            OfferVerticalsTabViewMode.ICON_ONLY -> {
                bindModeIconOnly()
            }
        }
    }

}
