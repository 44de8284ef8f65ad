/*
 * Sends the check-in request through a client obtained from the supplier on each call, wrapped in
 * ApiClientUtils.execute under the label Check in.
 */
package com.rallara.consumer.android.data.source.checkin

import com.rallara.consumer.android.aws.MobileUIClientSupplier
import com.rallara.consumer.android.auth.AuthErrorType
import com.rallara.consumer.android.auth.AuthException
import com.rallara.consumer.android.utils.ApiClientUtils
import com.rallara.mobile_ui_client.model.CheckInOfferRequest
import com.rallara.mobile_ui_client.model.CheckInOfferResponse
import timber.log.Timber

class CheckinApiClientImpl(private val apiClientSupplier: MobileUIClientSupplier) : CheckinApiClient {

    private val apiClientUtils = ApiClientUtils()

    override fun userUserIdOffersCheckInPost(userId: String, body: CheckInOfferRequest): CheckInOfferResponse {
        return apiClientUtils.execute({
            // A null response is logged and turned into an AuthException with NULL_RESPONSE, so
            // the lambda never hands null back to execute.
            apiClientSupplier.get().userUserIdOffersCheckInPost(userId, body) ?: run {
                Timber.e("Check in finished with NULL response")
                throw AuthException(AuthErrorType.NULL_RESPONSE)
            }
        }, "Check in")
    }
}
