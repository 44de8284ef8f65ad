package com.rallara.mobile.common.wallet.data.api

import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath

/**
 * Like the fixed host and path configurers, but also lets the caller adjust url.parameters; the second
 * URLBuilder is unused.
 */
class UrlWithBlockConfigurer(private val host: String, private val path: String, private val block: ParametersBuilder.() -> Unit) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
                        url.protocol = URLProtocol.HTTPS
                        url.host = host
                        url.encodedPath = path
                        // The caller's block runs last, after protocol, host and path are set, so
                        // it can see or override them.
                        url.parameters.apply(block)
                    }
}
