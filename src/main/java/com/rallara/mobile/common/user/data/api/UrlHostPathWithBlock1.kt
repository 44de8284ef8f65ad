/*
 * Points a URL builder at HTTPS with a fixed host and encoded path, then hands its query
 * parameters to the caller's block.
 */
package com.rallara.mobile.common.user.data.api

import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.URLProtocol

class UrlHostPathWithBlock1(
    private val host: String,
    private val path: String,
    private val block: ParametersBuilder.() -> Unit
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, unused: URLBuilder) {
        urlBuilder.protocol = URLProtocol.HTTPS
        urlBuilder.host = host
        urlBuilder.encodedPath = path
        block.invoke(urlBuilder.parameters)
    }
}
