/*
 * Binds a hub-view category tab, which shows a pin placeholder icon and a filter title, and
 * reports clicks as filter tab actions. bind stores the item's category so that onClick can build
 * an OnOfferFilterTabClick action and pass it to the optional listener. The holder registers
 * itself for clicks at construction. Only the icon background changes with selection; the icon is
 * the same in both states.
 */
package com.rallara.consumer.android.offer.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.data.source.offer.verticals.OfferVerticalsTabViewMode
import com.rallara.consumer.android.ext.requireViewByIdCompat
import com.rallara.consumer.android.map.adapter.OfferListAdapterAction
import com.rallara.consumer.android.map.adapter.OnOfferListClickListener

class HubViewTabViewHolder(
    itemView: View,
    private val onOfferListClickListener: OnOfferListClickListener?
) : TabViewHolder(itemView), View.OnClickListener {

    /**
     * Stays null until the first bind, so onClick drops any click that comes before then.
     */
    private var offerCategory: OfferCategory? = null
    private val tabIconIv = itemView.requireViewByIdCompat<ImageView>(R.id.item_offer_category_tab_icon_iv)
    private val tabIconBg = itemView.requireViewByIdCompat<View>(R.id.item_offer_category_tab_icon_v)

    override val titleTv = itemView.requireViewByIdCompat<TextView>(
        R.id.item_map_offer_category_tab_title_tv
    )

    init {
        // A view holds one click listener, so a later setOnClickListener on itemView replaces this
        // one.
        itemView.setOnClickListener(this)
    }

    @StringRes
    override fun getTitleTextResId(item: OfferCategoryData.Item): Int =
        item.offerCategory.textFilterCategoryResId

    override fun bind(item: OfferCategoryData.Item, offerVerticalsTabViewMode: OfferVerticalsTabViewMode) {
        super.bind(item, offerVerticalsTabViewMode)

        offerCategory = item.offerCategory

        val iconRes = item.offerCategory.iconLiteMapPinPlaceholderResId
        tabIconIv.setImageResource(iconRes)

        @DrawableRes val bgRes = when {
            item.isSelected -> R.drawable.bg_offer_category_selected_hub_view
            else -> R.drawable.bg_offer_category_hub_view
        }
        tabIconBg.setBackgroundResource(bgRes)
    }

    override fun onClick(v: View) {
        val category = offerCategory ?: return
        val action: OfferListAdapterAction.OnOfferFilterTabClick = OfferListAdapterAction.OnOfferFilterTabClick(category)
        // With no listener the click has no effect.
        onOfferListClickListener?.onClick(action)
    }
}
