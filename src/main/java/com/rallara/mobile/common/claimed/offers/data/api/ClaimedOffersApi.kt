/*
 * Declares the claimed offers endpoint: one suspending call that answers the whole list.
 */
package com.rallara.mobile.common.claimed.offers.data.api

import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOfferData

/** The claimed offers endpoint. */
interface ClaimedOffersApi {
    suspend fun getClaimedOffers(): List<ClaimedOfferData>
}
