package com.rallara.mobile.common.cashout.data.api

import http.RequestHeaders

/**
 * Adds "Authorization: Bearer <token>"; the token is used exactly as given.
 */
class BearerAuthorizationHeader( private val token: String) : Function1<RequestHeaders, Unit> {
    override fun invoke(headers: RequestHeaders) {
        headers.d("Authorization", "Bearer $token")
    }
}
