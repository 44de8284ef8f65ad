/*
 * Points the first URLBuilder at the given host and path over HTTPS; the second URLBuilder is
 * ignored.
 */
package com.rallara.mobile.common.wallet.data.api

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath

class UrlHostPathConfigurer4(private val host: String, private val path: String) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
                        url.protocol = URLProtocol.HTTPS
                        url.host = host
                        // encodedPath takes the path as already encoded, so it is not escaped
                        // again.
                        url.encodedPath = path
                    }
}
