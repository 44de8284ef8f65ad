/*
 * Points a Ktor URL builder at HTTPS with a fixed host and path, ignoring the second builder
 * argument.
 */
package com.rallara.mobile.common.user.data.api

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath

class RequestUrlSetup(private val host: String, private val path: String) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(setupMainUrl: URLBuilder, any: URLBuilder) {
        setupMainUrl.protocol = URLProtocol.HTTPS
        setupMainUrl.host = host
        // The path is assigned as already encoded, so any escaping it needs must be present in
        // path.
        setupMainUrl.encodedPath = path
    }

}
