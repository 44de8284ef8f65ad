package com.rallara.mobile.common.cashout.data.api

import httpbuilders.RequestHeaders

/**
 * Adds an Authorization header in the form "Bearer <token>".
 */
class BearerTokenHeaderE(val token: String) : Function1<RequestHeaders, Unit> {
    override fun invoke(headers: RequestHeaders) {
        headers.d("Authorization", "Bearer $token")
    }
}
