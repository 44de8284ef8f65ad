package com.rallara.consumer.android.data.source.checkin

import com.rallara.consumer.android.data.source.offer.category.OfferCategory

/**
 * Fallback checkin timeout for every offer category, in seconds.
 */
interface CheckinTimeoutFallbackProvider {

    /**
     * The fallback timeout in seconds.
     */
    operator fun get(offerCategory: OfferCategory): Long
}
