/*
 * Appends an Authorization header such as "Bearer abc" for token "abc", fixed at construction.
 */
package com.rallara.mobile.common.cashout.data.api

import io.ktor.http.HeadersBuilder

class BearerTokenHeaderB(val token: String) : Function1<HeadersBuilder, Unit> {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Authorization", "Bearer $token")
    }
}
