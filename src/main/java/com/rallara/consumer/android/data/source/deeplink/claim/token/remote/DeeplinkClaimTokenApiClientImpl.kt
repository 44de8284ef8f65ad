/*
 * Posts a deeplink token for the current user through the mobile UI API client and maps the
 * response to the app's claim result type. The API client and the user UUID are both taken from
 * their suppliers again on every call.
 */
package com.rallara.consumer.android.data.source.deeplink.claim.token.remote

import com.rallara.consumer.android.utils.ValueSupplier
import com.rallara.mobile_ui_client.model.ProcessDeeplinkRequest
import com.rallara.consumer.android.aws.MobileUIClientSupplier

class DeeplinkClaimTokenApiClientImpl(
    private val apiSupplier: MobileUIClientSupplier,
    private val userUuidSupplier: ValueSupplier<String>
) : DeeplinkClaimTokenApiClient {

    override fun deeplinkPost(token: String): DeeplinkClaimTokenResult? {
        // The request body carries only the token; the user UUID is sent as a separate argument.
        val deeplinkResponse = apiSupplier.get().userUserIdDeeplinkPost(
            userUuidSupplier.get(),
            ProcessDeeplinkRequest().apply {
                this.token = token
            }
        )

        // A null response becomes a null result instead of an error.
        return deeplinkResponse?.toDeeplinkClaimTokenResult()
    }
}
