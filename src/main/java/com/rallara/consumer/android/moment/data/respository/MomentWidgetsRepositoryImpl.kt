/*
 * Fetches an offer's moment widgets by handing each call straight to the remote data source,
 * adding no caching or mapping.
 */
package com.rallara.consumer.android.moment.data.respository

import com.rallara.consumer.android.location.domain.model.UserLocationModel
import com.rallara.consumer.android.moment.data.datasource.MomentsWidgetsRemoteDataSource
import com.rallara.consumer.android.moment.domain.model.OfferMomentsModel
import com.rallara.consumer.android.moment.domain.repository.MomentWidgetsRepository

class MomentWidgetsRepositoryImpl(
    private val dataSource: MomentsWidgetsRemoteDataSource,
) : MomentWidgetsRepository {
    /**
     * Errors thrown by the data source reach the caller unchanged.
     */
    override suspend fun getMomentsWidgets(
        offerUuid: String,
        userLocation: UserLocationModel,
    ): OfferMomentsModel = dataSource.getMomentsWidgets(offerUuid, userLocation)
}
