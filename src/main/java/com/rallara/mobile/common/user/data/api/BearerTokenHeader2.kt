/*
 * Appends an Authorization header of the form "Bearer <token>", using the token fixed when the
 * object is built.
 */
package com.rallara.mobile.common.user.data.api

import io.ktor.http.HeadersBuilder

class BearerTokenHeader2(private val token: String) : (HeadersBuilder) -> Unit {

    override fun invoke(headers: HeadersBuilder) {
        headers.append(
            "Authorization",
            "Bearer $token"
        )
    }
}
