/*
 * Binds one navigation-style category tab. The base bind runs first; then the title's left
 * drawable, its background and the notification dot are set from the item's selection and
 * notification flags. Selected tabs get the active icon and selected background, and other tabs
 * get the default pair.
 */
package com.rallara.consumer.android.offer.category

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.offer.verticals.OfferVerticalsTabViewMode
import com.rallara.consumer.android.databinding.ItemMapOfferCategoryTabBinding

class DefaultTabViewHolder(
    private val binding: ItemMapOfferCategoryTabBinding
) : TabViewHolder(binding.root) {

    override val titleTv: TextView
        get() = binding.itemMapOfferCategoryTabTitleTv

    @StringRes
    override fun getTitleTextResId(item: OfferCategoryData.Item): Int =
        item.offerCategory.textNavigationResId

    override fun bind(item: OfferCategoryData.Item, offerVerticalsTabViewMode: OfferVerticalsTabViewMode) {
        super.bind(item, offerVerticalsTabViewMode)
        @DrawableRes val iconRes = when {
            item.isSelected -> item.offerCategory.iconNavigationActiveResId
            else -> item.offerCategory.iconNavigationResId
        }
        // Passing 0 for top, right and bottom leaves only the left icon on the title.
        binding.itemMapOfferCategoryTabTitleTv.setCompoundDrawablesWithIntrinsicBounds(
            iconRes, 0, 0, 0
        )

        @DrawableRes val bgRes = when {
            item.isSelected -> R.drawable.bg_offer_category_selected
            else -> R.drawable.bg_offer_category_default
        }
        binding.itemMapOfferCategoryTabTitleTv.setBackgroundResource(bgRes)

        // Setting isVisible to false hides the dot with GONE, so it takes no layout space.
        binding.itemMapOfferCategoryTabNotificationV.isVisible = item.isNotificationShown
    }
}
