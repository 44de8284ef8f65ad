package com.rallara.mobile.common.cashout.data.api

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath

/**
 * URL block that sets protocol, host and path for a request; the second argument is ignored.
 */
class ApiUrlBuilder(
    private val host: String,
    private val path: String
) : Function2<URLBuilder, URLBuilder, Unit> {
    // Configures the request URL with the given host and path
    override fun invoke(url: URLBuilder, other: URLBuilder) {
        // Protocol is set before the host so the built URL carries the HTTPS scheme.
        url.protocol = URLProtocol.HTTPS
        url.host = host
        // The path is applied through the encodedPath extension rather than a builder member.
        url.encodedPath = path
    }
}
