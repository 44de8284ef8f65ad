/*
 * Declares the API Gateway operations on a user's cash-out destinations. Each Operation annotation
 * gives the HTTP method and path template. Each Parameter annotation binds an argument to a
 * placeholder in the path or to a query-string entry by name. Every path is scoped under the
 * userId path segment.
 */
package com.rallara.consumer.android.data.source.cash.out.remote

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter
import com.rallara.mobile_ui_client.model.CashOutDestination
import com.rallara.mobile_ui_client.model.CashOutDestinationLinkTokenRequest
import com.rallara.mobile_ui_client.model.CashOutDestinationLinkTokenResponse
import com.rallara.mobile_ui_client.model.CashOutDestinationsResponse
import com.rallara.mobile_ui_client.model.Empty

interface CashOutApiClient {

    /**
     * Posts a link-token request for the user and returns the link-token response.
     */
    @Operation(method = "POST", path = "/user/{userId}/cash_outs/destinations/link_token")
    fun userUserIdCashOutsDestinationsLinkTokenPost(
        @Parameter(
            location = "path",
            name = "userId"
        ) userId: String, body: CashOutDestinationLinkTokenRequest
    ): CashOutDestinationLinkTokenResponse

    /**
     * Deletes one destination. Both the user id and the destination uuid are substituted into the
     * path.
     */
    @Operation(method = "DELETE", path = "/user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}")
    fun userUserIdCashOutsDestinationsCashOutDestinationUuidDelete(
        @Parameter(
            location = "path",
            name = "userId"
        ) userId: String,
        @Parameter(
            location = "path",
            name = "cashOutDestinationUuid"
        ) cashOutDestinationUuid: String
    ): Empty

    /**
     * Creates a destination from the request body and returns the destination sent back in the
     * response.
     */
    @Operation(method = "POST", path = "/user/{userId}/cash_outs/destinations")
    fun userUserIdCashOutsDestinationsPost(
        @Parameter(
            location = "path",
            name = "userId"
        ) userId: String,
        body: CashOutDestination
    ): CashOutDestination

    /**
     * Lists destinations for one category and vendor, which are passed as query parameters rather
     * than path segments.
     */
    @Operation(method = "GET", path = "/user/{userId}/cash_outs/destinations")
    fun userUserIdCashOutsDestinationsGet(
        @Parameter(
            location = "path",
            name = "userId"
        ) userId: String,
        @Parameter(
            location = "query",
            name = "category"
        ) category: String,
        @Parameter(
            location = "query",
            name = "vendor"
        ) vendor: String
    ): CashOutDestinationsResponse

    /**
     * Asks the server to send a verification notification for one destination. The response
     * carries no data.
     */
    @Operation(method = "POST", path = "/user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}/verify/notification")
    fun userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost(
        @Parameter(
            location = "path",
            name = "userId"
        ) userId: String,
        @Parameter(
            location = "path",
            name = "cashOutDestinationUuid"
        ) cashOutDestinationUuid: String): Empty
}
