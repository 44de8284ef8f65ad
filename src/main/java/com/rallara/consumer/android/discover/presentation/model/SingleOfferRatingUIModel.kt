package com.rallara.consumer.android.discover.presentation.model

/**
 * Star rating on an offer card: hidden (showRating false) when the site has no rating, the daily
 * limit is reached, or ratings are off for the category.
 */
data class SingleOfferRatingUIModel(
    val showRating: Boolean,
    val rating: Float = 0F,
)
