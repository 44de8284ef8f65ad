package com.rallara.consumer.android.discover.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.rallara.consumer.android.R

/**
 * Offer categories as the backend names them, with the icon and colour of their map pins;
 * a name fromValue doesn't know draws as a gas pin (as the other pin helpers do).
 */
enum class OfferCategoryType(val value: String, @DrawableRes val largeIcon: Int, @ColorRes val color: Int) {
    GAS("GAS", R.drawable.ic_fuel_discovery, R.color.bright_blue),
    RESTAURANT("RESTAURANT", R.drawable.ic_restaurants_discovery, R.color.deep_orange),
    GROCERY("GROCERY", R.drawable.ic_groceries_discovery, R.color.deep_green),
    CONVENIENCE_STORE("CONVENIENCE_STORE", R.drawable.ic_cstore_rebrand, R.color.deep_yellow),
    RETAIL("RETAIL", R.drawable.ic_retail_discovery, R.color.background_decorative_purple);

    companion object {
        fun fromValue(value: String?): OfferCategoryType = entries.firstOrNull { it.value == value } ?: GAS
    }
}
