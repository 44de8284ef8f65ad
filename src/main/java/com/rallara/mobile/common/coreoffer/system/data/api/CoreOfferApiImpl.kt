/*
 * Sends the user's offer requests through RestApi, putting the current user's uuid into every path
 * by calling GetUserUuidUseCase on each request. Offer details are fetched with a GET, while
 * claiming and unclaiming send POST requests whose body may be null.
 */
package com.rallara.mobile.common.coreoffer.system.data.api

import com.rallara.mobile.common.coreoffer.model.ClaimCoreOfferRequest
import com.rallara.mobile.common.coreoffer.model.SiteClosedInformation
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.base.post
import com.rallara.mobile.common.api.base.get
import com.rallara.mobile.common.coreoffer.model.CoreOffer
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase

internal class CoreOfferApiImpl(
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase
) : CoreOfferApi {

    override suspend fun getOfferDetails(
        offerId: String,
        latitude: Double?,
        longitude: Double?,
    ): CoreOffer {
        // The offer id goes into the path as given, so offerId "42" yields users/<uuid>/offers/42.
        val path = "users/${getUserUuidUseCase()}/offers/$offerId"
        // Latitude and longitude may be null; only the known ones go as query parameters.
        return restApi.get<CoreOffer>(path) {
            latitude?.let { append("latitude", it.toString()) }
            longitude?.let { append("longitude", it.toString()) }
        }
    }

    /**
     * The response type is Unit, so no result is returned to the caller, and any failure from
     * RestApi propagates unchanged.
     */
    override suspend fun claimOffer(request: ClaimCoreOfferRequest?) {
        val path = "users/${getUserUuidUseCase()}/offers/claim"
        // A null body is sent without content type or payload.
        restApi.post<ClaimCoreOfferRequest, Unit>(
            path = path,
            body = request
        )
    }

    /**
     * Mirrors claimOffer, with the unclaim path and a SiteClosedInformation body that may be null.
     */
    override suspend fun unclaimOffer(body: SiteClosedInformation?) {
        val path = "users/${getUserUuidUseCase()}/offers/unclaim"
        restApi.post<SiteClosedInformation, Unit>(
            path = path,
            body = body
        )
    }
}
