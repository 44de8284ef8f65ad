package com.rallara.mobile.common.cashout.data.api

import io.ktor.http.g_2
import io.ktor.http.h_2
import io.ktor.http.j_2

/**
 * URL block that sets protocol, host and path for a request; the second argument is ignored.
 */
class ApiUrlBuilder(
    private val host: String,
    private val path: String
) : Function2<g_2, g_2, Unit> {
    // Configures the request URL with the given host and path
    override fun invoke(url: g_2, other: g_2) {
        // Protocol is set before the host so the built URL carries the scheme taken from j_2.
        url.e(j_2.d)
        url.d(host)
        // The path is applied through h_2 rather than on the builder directly.
        h_2.e(url, path)
    }
}
