/*
 * Declares the suspending redemption operations for an offer identified by its primary UUID.
 * Accepting takes the user location and whether the user is at it; declining takes only the UUID;
 * both return an OfferStateDetailsModel. Checking in takes the location and returns nothing.
 * Fetching and saving one offer's history reports a Boolean.
 */
package com.rallara.consumer.android.discover.domain.repository

import com.rallara.consumer.android.discover.domain.model.OfferStateDetailsModel
import com.rallara.consumer.android.location.domain.model.UserLocationModel

interface DiscoverOfferRedemptionRepository {

    suspend fun postAcceptOffer(
        primaryOfferUuid: String,
        userLocation: UserLocationModel,
        userAtLocation: Boolean
    ): OfferStateDetailsModel

    suspend fun postDeclineOffer(
        primaryOfferUuid: String
    ): OfferStateDetailsModel

    suspend fun postCheckInOffer(
        primaryOfferUuid: String,
        userLocation: UserLocationModel
    )

    suspend fun getAndSaveOfferHistoryForOffer(offerUuid: String): Boolean
}
