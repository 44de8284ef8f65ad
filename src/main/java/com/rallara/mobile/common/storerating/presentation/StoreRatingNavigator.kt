package com.rallara.mobile.common.storerating.presentation

/** Opens the store's in-app review (the host activity does it). */
interface StoreRatingNavigator {
    fun requestReview()
}
