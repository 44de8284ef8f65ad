/*
 * Sends the intention request through the client from the supplier, and wraps the call in
 * ApiClientUtils.execute under the label "Intention".
 */
package com.rallara.consumer.android.data.source.intention

import com.rallara.consumer.android.auth.AuthErrorType
import com.rallara.consumer.android.auth.AuthException
import com.rallara.consumer.android.utils.ApiClientUtils
import com.rallara.mobile_ui_client.model.Empty
import com.rallara.mobile_ui_client.model.UserOfferIntentionRequest
import com.rallara.consumer.android.aws.MobileUIClientSupplier
import timber.log.Timber

class IntentionApiClientImpl(
    private val mobileUIClientSupplier: MobileUIClientSupplier
) : IntentionApiClient {

    private val apiClientUtils = ApiClientUtils()

    override fun userUserIdOffersIntentPost(
        userId: String,
        body: UserOfferIntentionRequest
    ): Empty {
        return apiClientUtils.execute({
            // A client is requested from the supplier on every call instead of being stored in a
            // field.
            val result = mobileUIClientSupplier.get().userUserIdOffersIntentPost(userId, body)
            // A null result is logged and turned into an AuthException with NULL_RESPONSE, so the
            // block inside execute either returns a non-null Empty or throws.
            if (result != null) {
                Timber.d("Intention finished successfully")
            } else {
                Timber.e("Intention finished with NULL response")
                throw AuthException(AuthErrorType.NULL_RESPONSE)
            }
            result
        }, "Intention")
    }
}
