/*
 * Implements the cash-out API by forwarding each call, with its arguments unchanged, to the client
 * returned from the supplier. The supplier is asked for a client on every call, so this class
 * holds no client of its own. Responses and exceptions from the generated client pass straight
 * back to the caller.
 */
package com.rallara.consumer.android.data.source.cash.out.remote

import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter
import com.rallara.mobile_ui_client.model.CashOutDestination
import com.rallara.mobile_ui_client.model.CashOutDestinationLinkTokenRequest
import com.rallara.mobile_ui_client.model.CashOutDestinationLinkTokenResponse
import com.rallara.mobile_ui_client.model.CashOutDestinationsResponse
import com.rallara.mobile_ui_client.model.Empty
import com.rallara.consumer.android.aws.MobileUIClientSupplier

class CashOutApiClientImpl(private val apiSupplier: MobileUIClientSupplier) : CashOutApiClient {

    /**
     * This is the only override that repeats the Parameter annotations. The others declare plain
     * parameters and rely on the interface's annotations.
     */
    override fun userUserIdCashOutsDestinationsLinkTokenPost(
        @Parameter(
            location = "path",
            name = "userId"
        ) userId: String, body: CashOutDestinationLinkTokenRequest
    ): CashOutDestinationLinkTokenResponse =
        apiSupplier.get().userUserIdCashOutsDestinationsLinkTokenPost(
            userId,
            body
        )


    /**
     * Forwards the delete to the supplied client and returns its empty response.
     */
    override fun userUserIdCashOutsDestinationsCashOutDestinationUuidDelete(
        userId: String, cashOutDestinationUuid: String
    ): Empty =
        apiSupplier.get()
            .userUserIdCashOutsDestinationsCashOutDestinationUuidDelete(
                userId,
                cashOutDestinationUuid
            )

    /**
     * Forwards the new destination unchanged and returns the server's version of it.
     */
    override fun userUserIdCashOutsDestinationsPost(
        userId: String,
        body: CashOutDestination
    ): CashOutDestination =
        apiSupplier.get().userUserIdCashOutsDestinationsPost(userId, body)

    /**
     * Passes category and vendor through as the strings the caller provides.
     */
    override fun userUserIdCashOutsDestinationsGet(
        userId: String,
        category: String,
        vendor: String
    ): CashOutDestinationsResponse =
        apiSupplier.get().userUserIdCashOutsDestinationsGet(userId, category, vendor)

    /**
     * Forwards the verification request to the supplied client.
     */
    override fun userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost(
        userId: String,
        cashOutDestinationUuid: String
    ): Empty = apiSupplier.get().userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost(userId, cashOutDestinationUuid)
}
