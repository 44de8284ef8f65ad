package com.rallara.consumer.android.data.source.cash.out.withdraw

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter
import com.rallara.mobile_ui_client.model.CashOutRequest
import com.rallara.mobile_ui_client.model.CashOutResponse

/**
 * An interface for forwarding API requests to given API path.
 */
interface CashOutWithdrawApiClient {

    /**
     * A method for invoking POST /user/userId/withdraw
     */
    @Operation(
        path = "/user/{userId}/withdraw",
        method = "POST"
    )
    /**
     * The userId fills the {userId} path segment and body is sent as the POST payload; both are
     * nullable here, unlike the check-in client.
     */
    fun userUserIdWithdrawPost(
        @Parameter(name = "userId", location = "path") userId: String?,
        body: CashOutRequest?
    ): CashOutResponse?

}
