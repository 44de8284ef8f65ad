/*
 * Sets a URL builder to HTTPS with a fixed host and path, overwriting earlier values; the second
 * builder argument is ignored.
 */
package com.rallara.mobile.common.user.data.api

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.URLProtocol

class UrlHostPath(
    private val host: String,
    private val path: String
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, unused: URLBuilder) {
        urlBuilder.protocol = URLProtocol.HTTPS
        urlBuilder.host = host
        // The path is stored as already encoded, so callers must percent-encode any reserved
        // characters themselves.
        urlBuilder.encodedPath = path
    }
}
