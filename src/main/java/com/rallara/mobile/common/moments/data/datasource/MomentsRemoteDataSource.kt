/*
 * Passes each moments call straight on to MomentsApi with the same arguments and returns its
 * result unchanged. It adds no caching, mapping or error handling, so a failure thrown by the API
 * reaches the caller as it is.
 */
package com.rallara.mobile.common.moments.data.datasource

import com.rallara.mobile.common.moments.data.api.MomentsApi
import com.rallara.mobile.common.moments.domain.model.MomentDetails
import com.rallara.mobile.common.moments.domain.model.PostActionResult
import com.rallara.mobile.common.moments.domain.model.UserOfferActionTypeEnum

interface MomentsRemoteDataSource {
    suspend fun postAction(offerId: String, actionType: UserOfferActionTypeEnum): PostActionResult
    /**
     * A null latitude or longitude goes to the API as null, so a fetch without a known location
     * still reaches the service.
     */
    suspend fun getMoment(offerId: String, latitude: Double?, longitude: Double?): MomentDetails
}

/**
 * Each method is a single delegation, so changing what the data source returns means changing
 * MomentsApi or wrapping the call here.
 */
class MomentsRemoteDataSourceImpl(private val api: MomentsApi) : MomentsRemoteDataSource {
    override suspend fun postAction(offerId: String, actionType: UserOfferActionTypeEnum) = api.postUserAction(offerId, actionType)
    override suspend fun getMoment(offerId: String, latitude: Double?, longitude: Double?) = api.momentsGet(offerId, latitude, longitude)
}
