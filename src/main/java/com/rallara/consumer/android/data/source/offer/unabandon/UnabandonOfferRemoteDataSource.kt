/*
 * Sends the unabandon through the API client, with the user id taken from preferences and the body
 * built by the mapper.
 */
package com.rallara.consumer.android.data.source.offer.unabandon

import com.rallara.consumer.android.app.App

class UnabandonOfferRemoteDataSource(
    private val apiClient: UnabandonOfferApiClient,
    private val mapper: UnabandonOfferMapper = UnabandonOfferMapper()
) : UnabandonOfferDataSource {
    /**
     * With no stored user UUID, an empty string is passed as the path id.
     */
    private fun getUserUuidInner() = App.prefsManager.userUuid ?: ""

    override fun unabandonOffer(offerUuid: String): Unit = with(apiClient) {
        userUserIdOffersUnabandonPost(getUserUuidInner(), mapper.toRequest(offerUuid))
    }
}
