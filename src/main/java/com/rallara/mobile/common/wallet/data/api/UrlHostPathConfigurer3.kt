package com.rallara.mobile.common.wallet.data.api

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.h_2

/**
 * Applies a fixed host and path to the URL; the second URLBuilder argument is ignored.
 */
class UrlHostPathConfigurer3(private val host: String, private val path: String) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
                        url.protocol = URLProtocol.d
                        url.d(host)
                        h_2.e(url, path)
                    }
}
