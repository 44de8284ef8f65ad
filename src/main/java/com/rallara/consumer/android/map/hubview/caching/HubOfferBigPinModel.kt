/*
 * Inputs for one big pin; equal field values produce equal Glide cache keys.
 */
package com.rallara.consumer.android.map.hubview.caching

import androidx.annotation.DrawableRes

data class HubOfferBigPinModel(
        val brandImageUrl: String,
        @DrawableRes val brandImagePlaceholderResourceId: Int,
        val gasNetPrice: String,
        val discount: String
)
