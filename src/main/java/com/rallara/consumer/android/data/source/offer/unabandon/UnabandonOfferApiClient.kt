/*
 * Declares one POST operation that sends an UnabandonOfferRequest for a user and returns a
 * nullable Empty.
 */
package com.rallara.consumer.android.data.source.offer.unabandon

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter
import com.rallara.mobile_ui_client.model.Empty
import com.rallara.mobile_ui_client.model.UnabandonOfferRequest

interface UnabandonOfferApiClient {
    /**
     * The userId argument fills the {userId} path segment, and the request is sent as the body.
     */
    @Operation(path = "/user/{userId}/offers/unabandon", method = "POST")
    fun userUserIdOffersUnabandonPost(
        @Parameter(name = "userId", location = "path") userId: String,
        body: UnabandonOfferRequest
    ): Empty?
}
