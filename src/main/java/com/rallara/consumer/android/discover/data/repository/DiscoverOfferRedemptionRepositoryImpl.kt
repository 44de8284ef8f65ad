/*
 * Forwards offer redemption actions to the remote data source, one call per method, and holds no
 * state. The actions are history fetch, check-in, accept and decline. Results and exceptions pass
 * through unchanged.
 */
package com.rallara.consumer.android.discover.data.repository

import com.rallara.consumer.android.discover.data.datasource.DiscoverOfferRedemptionRemoteDataSource
import com.rallara.consumer.android.discover.domain.model.OfferStateDetailsModel
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferRedemptionRepository
import com.rallara.consumer.android.location.domain.model.UserLocationModel

internal class DiscoverOfferRedemptionRepositoryImpl(
    private val dataSource: DiscoverOfferRedemptionRemoteDataSource,
) : DiscoverOfferRedemptionRepository {
    /**
     * Both the fetch and the save happen inside the data source. This layer only supplies the
     * offer id.
     */
    override suspend fun getAndSaveOfferHistoryForOffer(offerUuid: String) =
        dataSource.getAndSaveOfferHistoryForOffer(offerUuid)

    override suspend fun postCheckInOffer(primaryOfferUuid: String, userLocation: UserLocationModel) =
        dataSource.postCheckInOffer(
            primaryOfferUuid = primaryOfferUuid,
            userLocation = userLocation
        )

    /**
     * The arguments are passed by position, so their order must match the data source's
     * parameters: offer id, location, then the at-location flag.
     */
    override suspend fun postAcceptOffer(
        primaryOfferUuid: String,
        userLocation: UserLocationModel,
        userAtLocation: Boolean
    ): OfferStateDetailsModel =
        dataSource.postAcceptOffer(
            primaryOfferUuid,
            userLocation,
            userAtLocation,
        )

    override suspend fun postDeclineOffer(primaryOfferUuid: String) =
        dataSource.postDeclineOffer(primaryOfferUuid = primaryOfferUuid)
}
