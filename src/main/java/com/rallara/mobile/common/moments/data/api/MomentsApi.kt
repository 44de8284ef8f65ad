package com.rallara.mobile.common.moments.data.api

import com.rallara.mobile.common.moments.domain.model.MomentDetails
import com.rallara.mobile.common.moments.domain.model.PostActionResult
import com.rallara.mobile.common.moments.domain.model.UserOfferActionTypeEnum

/** The moments service: an offer's moments, and the user's actions on offers. */
interface MomentsApi {
    suspend fun postUserAction(offerId: String, actionType: UserOfferActionTypeEnum): PostActionResult
    suspend fun momentsGet(offerId: String, latitude: Double?, longitude: Double?): MomentDetails
}
