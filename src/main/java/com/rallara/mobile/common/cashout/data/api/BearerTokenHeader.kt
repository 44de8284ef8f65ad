package com.rallara.mobile.common.cashout.data.api

import httpbuilders.RequestHeaders

/**
 * Adds an Authorization header in the form "Bearer <token>"; for token "abc" it sends "Bearer
 * abc".
 */
class BearerTokenHeader(val token: String) : Function1<RequestHeaders, Unit> {
    override fun invoke(headers: RequestHeaders) {
        headers.d("Authorization", "Bearer $token")
    }
}
