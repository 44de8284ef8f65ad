/*
 * Binds one filter category tab. It runs the base binding first and then picks the selected or
 * unselected background drawable. It also sets the category's navigation title text and its
 * placeholder icon. getTitleTextResId returns that same navigation text resource.
 */
package com.rallara.consumer.android.map.hubview

import android.widget.TextView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.offer.verticals.OfferVerticalsTabViewMode
import com.rallara.consumer.android.databinding.ItemTabFilterCategoryBinding
import com.rallara.consumer.android.offer.category.OfferCategoryData
import com.rallara.consumer.android.offer.category.TabViewHolder

class FilterTabsViewHolder(
    private val binding: ItemTabFilterCategoryBinding
) : TabViewHolder(binding.root) {

    override val titleTv: TextView = binding.itemTabFilterCategoryTitleTv

    override fun bind(
        item: OfferCategoryData.Item,
        offerVerticalsTabViewMode: OfferVerticalsTabViewMode
    ) {
        // The base bind runs first, so the background, title and icon set below take precedence
        // for these views.
        super.bind(item, offerVerticalsTabViewMode)
        binding.itemTabFilterCategory.setBackgroundResource(
            if (item.isSelected) R.drawable.bg_offer_category_top_view_selected else R.drawable.bg_offer_category_top_view
        )
        binding.itemTabFilterCategoryTitleTv.setText(item.offerCategory.textNavigationResId)
        binding.itemTabFilterCategoryIconIv.setImageResource(item.offerCategory.iconLiteMapPinPlaceholderResId)
    }

    override fun getTitleTextResId(item: OfferCategoryData.Item): Int = item.offerCategory.textNavigationResId
}
