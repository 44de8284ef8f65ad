/*
 * Inputs for one small pin; equal values share a Glide cache key.
 */
package com.rallara.consumer.android.map.hubview.caching

import androidx.annotation.DrawableRes

data class HubOfferSmallPinModel(
        val brandImageUrl: String,
        @DrawableRes val brandImagePlaceholderResourceId: Int

)
