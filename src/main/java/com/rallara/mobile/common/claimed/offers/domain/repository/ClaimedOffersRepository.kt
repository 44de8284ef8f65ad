/*
 * Declares the claimed offers repository: one suspending read of the whole list.
 */
package com.rallara.mobile.common.claimed.offers.domain.repository

import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOfferData

interface ClaimedOffersRepository {
    suspend fun getClaimedOffers(): List<ClaimedOfferData>
}
