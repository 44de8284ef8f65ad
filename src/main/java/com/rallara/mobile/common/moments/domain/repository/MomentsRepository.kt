/*
 * Declares the moments data the domain works with: a stored count read and written without
 * suspending, next to the suspending offer action and moment fetch.
 */
package com.rallara.mobile.common.moments.domain.repository

import com.rallara.mobile.common.moments.domain.model.MomentDetails
import com.rallara.mobile.common.moments.domain.model.PostActionResult
import com.rallara.mobile.common.moments.domain.model.UserOfferActionTypeEnum

interface MomentsRepository {
    fun getStoredCount(): Int?
    fun setStoredCount(ttlSeconds: Int)
    /**
     * Unlike the data source's postAction, the result here may be null.
     */
    suspend fun postUserAction(offerId: String, actionType: UserOfferActionTypeEnum): PostActionResult?
    suspend fun fetchMoment(offerId: String, latitude: Double?, longitude: Double?): MomentDetails
}
