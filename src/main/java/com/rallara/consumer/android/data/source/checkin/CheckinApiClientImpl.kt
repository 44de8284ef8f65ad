package com.rallara.consumer.android.data.source.checkin

import api.ApiSupplier
import com.rallara.consumer.android.auth.AuthErrorType
import com.rallara.consumer.android.auth.AuthException
import com.rallara.consumer.android.utils.ApiClientUtils
import com.rallara.mobile_ui_client.model.CheckInOfferRequest
import com.rallara.mobile_ui_client.model.CheckInOfferResponse
import timber.log.Timber

class CheckinApiClientImpl(private val apiClientSupplier: ApiSupplier) : CheckinApiClient {

    /**
     * Wraps each call through ApiClientUtils.execute under a label.
     */
    private val apiClientUtils = ApiClientUtils()

    override fun userUserIdOffersCheckInPost(userId: String, body: CheckInOfferRequest): CheckInOfferResponse {
        return apiClientUtils.execute({
            // A null response is logged and raised as AuthException NULL_RESPONSE, so callers
            // never see null.
            apiClientSupplier.get().userUserIdOffersCheckInPost(userId, body) ?: run {
                Timber.b("Check in finished with NULL response")
                throw AuthException(AuthErrorType.NULL_RESPONSE)
            }
        }, "Check in") as CheckInOfferResponse
    }
}
