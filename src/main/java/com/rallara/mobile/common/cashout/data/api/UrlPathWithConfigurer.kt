/*
 * Sets the first URLBuilder to HTTPS, with the first string as host and the second as an
 * already-encoded path, then runs the configure lambda on its query parameters.
 */
package com.rallara.mobile.common.cashout.data.api

import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath

class UrlPathWithConfigurer(private val path: String, private val value: String, private val configure: ParametersBuilder.() -> Unit) :
    (URLBuilder, URLBuilder) -> Unit
{
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = path
        url.encodedPath = value
        configure(url.parameters)
    }
}
