package com.rallara.mobile.common.cashout.data.api

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath

/**
 * Same steps as ApiUrlBuilder: protocol, then host, then path; the second argument is ignored.
 */
class ApiUrlBuilderAlt(private val host: String, private val path: String) : Function2<URLBuilder, URLBuilder, Unit> {
    // Configures the request URL with the given host and path
    override fun invoke(url: URLBuilder, other: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = host
        url.encodedPath = path
    }
}
