/*
 * Sets the first URLBuilder to HTTPS, with the first constructor string as host and the second as
 * an already-encoded path.
 */
package com.rallara.mobile.common.cashout.data.api

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath

class UrlPathBuilder(private val path: String, private val value: String) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = path
        url.encodedPath = value
    }
}
