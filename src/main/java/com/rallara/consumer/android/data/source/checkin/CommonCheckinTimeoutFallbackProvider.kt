/*
 * Supplies fallback check-in timeouts in seconds by offer category.
 */
package com.rallara.consumer.android.data.source.checkin

import com.rallara.consumer.android.data.source.offer.category.OfferCategory

class CommonCheckinTimeoutFallbackProvider : CheckinTimeoutFallbackProvider {

    // 4 hours for restaurants and groceries, 20 minutes otherwise
    override fun get(offerCategory: OfferCategory) = when (offerCategory) {
        // That gives 14400 seconds for these two categories and 1200 seconds for every other
        // category.
        OfferCategory.RESTAURANT, OfferCategory.GROCERY -> 4 * 60 * 60L
        else -> 20 * 60L
    }
}
