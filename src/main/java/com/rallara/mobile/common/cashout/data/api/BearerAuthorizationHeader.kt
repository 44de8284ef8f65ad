/*
 * Appends an Authorization header in the Bearer scheme, formed as "Bearer " followed by the stored
 * token.
 */
package com.rallara.mobile.common.cashout.data.api

import io.ktor.http.HeadersBuilder

class BearerAuthorizationHeader( private val token: String) : Function1<HeadersBuilder, Unit> {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Authorization", "Bearer $token")
    }
}
