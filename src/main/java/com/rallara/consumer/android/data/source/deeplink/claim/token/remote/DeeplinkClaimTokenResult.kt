/*
 * Holds the tier and user UUID from a deeplink-processing response, both nullable, and maps that
 * response onto it.
 */
package com.rallara.consumer.android.data.source.deeplink.claim.token.remote

import com.rallara.mobile_ui_client.model.ProcessDeeplinkResponse

data class DeeplinkClaimTokenResult(
    val lyftTier: String?,
    val userUuid: String?
)

/**
 * Copies both fields one to one, so null values pass through unchanged.
 */
fun ProcessDeeplinkResponse.toDeeplinkClaimTokenResult() = DeeplinkClaimTokenResult(
    lyftTier = this.lyftTier,
    userUuid = this.userUuid
)
