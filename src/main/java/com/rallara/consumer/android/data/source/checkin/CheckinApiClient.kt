package com.rallara.consumer.android.data.source.checkin

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter
import com.rallara.mobile_ui_client.model.CheckInOfferRequest
import com.rallara.mobile_ui_client.model.CheckInOfferResponse

/**
 * An interface for forwarding API requests to given API path.
 */
interface CheckinApiClient {

    /**
     * A method for invoking POST /user/userId/offers/check_in
     */
    @Operation(
        path = "/user/{userId}/offers/check_in",
        method = "POST"
    )
    /**
     * Both arguments are non-null; the response is non-null because the implementation throws
     * instead.
     */
    fun userUserIdOffersCheckInPost(
        @Parameter(name = "userId", location = "path") userId: String,
        body: CheckInOfferRequest
    ): CheckInOfferResponse

}
