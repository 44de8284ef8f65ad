package com.rallara.consumer.android.map.adapter

import androidx.annotation.DrawableRes
import com.rallara.consumer.android.R

/**
 * How the offer list on the map screen is laid out: the plain map with its sliding list, the hub
 * view, or the map expanded out of the hub view. Each one carries the toolbar icons it shows.
 */
enum class OfferListType(
    @DrawableRes val hamburgerIcon: Int,
    @DrawableRes val hamburgerActiveIcon: Int,
    @DrawableRes val iconFilters: Int,
    val isOfferVerticalsTabsVisible: Boolean,
) {
    MAP_VIEW(R.drawable.ic_menu, R.drawable.ic_menu_active, R.drawable.ic_filters, true),
    HUB_VIEW(R.drawable.ic_menu, R.drawable.ic_menu_active, R.drawable.ic_filters, false),
    AFTER_HUB_VIEW(R.drawable.ic_menu, R.drawable.ic_menu_active, R.drawable.ic_filters, true),
}
