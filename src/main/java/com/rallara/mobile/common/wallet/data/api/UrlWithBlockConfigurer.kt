package com.rallara.mobile.common.wallet.data.api

import hn0.w_2
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.h_2

/**
 * Like the fixed host and path configurers, but also lets the caller adjust url.j; the second
 * URLBuilder is unused.
 */
class UrlWithBlockConfigurer(private val host: String, private val path: String, private val block: w_2.() -> Unit) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
                        url.protocol = URLProtocol.d
                        url.d(host)
                        h_2.e(url, path)
                        // The caller's block runs last, after protocol, host and path are set, so
                        // it can see or override them.
                        url.j.apply(block)
                    }
}
