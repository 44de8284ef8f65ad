/*
 * Implements the unabandon call by taking a client from MobileUIClientSupplier and running the
 * request inside ApiClientUtils.execute under the label "Unabandon offer". A successful result is
 * logged. A null result is logged as an error and turned into an AuthException, so callers receive
 * either a non-null Empty or an exception.
 */
package com.rallara.consumer.android.data.source.offer.unabandon

import com.rallara.consumer.android.aws.MobileUIClientSupplier
import com.rallara.consumer.android.auth.AuthErrorType
import com.rallara.consumer.android.auth.AuthException
import com.rallara.consumer.android.utils.ApiClientUtils
import com.rallara.mobile_ui_client.model.Empty
import com.rallara.mobile_ui_client.model.UnabandonOfferRequest
import timber.log.Timber

class UnabandonOfferApiClientImpl(
    private val mobileUIClientSupplier: MobileUIClientSupplier
) : UnabandonOfferApiClient {
    private val apiClientUtils = ApiClientUtils()

    /**
     * The return type narrows to non-null Empty because the null case throws instead of returning.
     */
    override fun userUserIdOffersUnabandonPost(userId: String, body: UnabandonOfferRequest): Empty {
        return apiClientUtils.execute({
            // get() sits inside the lambda, so the supplier is consulted every time the lambda
            // runs.
            mobileUIClientSupplier.get().userUserIdOffersUnabandonPost(userId, body)
                ?.also { Timber.d("Unabandon offer finished successfully") }
                ?: run {
                    Timber.e("Unabandon offer finished with NULL response")
                    throw AuthException(AuthErrorType.NULL_RESPONSE)
                }
        }, "Unabandon offer")
    }
}
