/*
 * Implements MomentsApi on top of the shared RestApi, building paths scoped to the current user's
 * UUID. postUserAction posts an action on an offer and returns the server's PostActionResult.
 * momentsGet fetches the moment details for an offer and adds location query parameters only when
 * they are supplied.
 */
package com.rallara.mobile.common.moments.data.api

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.base.post
import com.rallara.mobile.common.api.base.get
import com.rallara.mobile.common.moments.domain.model.MomentDetails
import com.rallara.mobile.common.moments.domain.model.PostActionRequest
import com.rallara.mobile.common.moments.domain.model.PostActionResult
import com.rallara.mobile.common.moments.domain.model.UserOfferActionTypeEnum
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase

class MomentsRestApi(
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase,
) : MomentsApi {

    /**
     * The request body carries the enum's value field rather than its name.
     */
    override suspend fun postUserAction(offerId: String, actionType: UserOfferActionTypeEnum): PostActionResult {
        // The user UUID is fetched on every call rather than cached.
        val response = restApi.post<PostActionRequest, PostActionResult>(
            "users/${getUserUuidUseCase()}/user_actions/offers/$offerId",
            PostActionRequest(userOfferActionType = actionType.value),
        )
        return response
    }

    override suspend fun momentsGet(offerId: String, latitude: Double?, longitude: Double?): MomentDetails {
        val response = restApi.get<MomentDetails>("users/${getUserUuidUseCase()}/offers/$offerId/moments") {
            // Optional location query parameters
            latitude?.let {
                // Each coordinate is checked on its own, so a null latitude with a set longitude
                // sends only longitude; values are formatted with Double.toString, so 51.5 is sent
                // as "51.5".
                append("latitude", it.toString())
            }
            longitude?.let {
                append("longitude", it.toString())
            }
        }
        return response
    }
}
