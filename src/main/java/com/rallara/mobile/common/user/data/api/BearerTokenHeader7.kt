package com.rallara.mobile.common.user.data.api

import hn0.j_2

/**
 * Builds the header value as "Bearer " plus the token exactly as passed, so a token that already
 * begins with "Bearer" ends up doubled.
 */
class BearerTokenHeader7(private val token: String) : (j_2) -> Unit {

    override fun invoke(headers: j_2) {
        headers.d(
            "Authorization",
            "Bearer $token"
        )
    }
}
