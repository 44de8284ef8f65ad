/*
 * Declares how a deeplink token is posted and a nullable claim result is returned.
 */
package com.rallara.consumer.android.data.source.deeplink.claim.token.remote

interface DeeplinkClaimTokenApiClient {
    fun deeplinkPost(token: String): DeeplinkClaimTokenResult?
}
