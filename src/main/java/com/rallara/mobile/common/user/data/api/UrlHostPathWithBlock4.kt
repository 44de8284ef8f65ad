package com.rallara.mobile.common.user.data.api

import hn0.w_2
import io.ktor.http.g_2
import io.ktor.http.h_2
import io.ktor.http.j_2

class UrlHostPathWithBlock4(
    private val host: String,
    private val path: String,
    private val block: w_2.() -> Unit
) : (g_2, g_2) -> Unit {

    override fun invoke(urlBuilder: g_2, unused: g_2) {
        urlBuilder.e(j_2.d)
        urlBuilder.d(host)
        h_2.e(urlBuilder, path)
        // The caller's block runs last, so anything it sets on the builder's j property comes
        // after the protocol, host and path are already in place.
        block.invoke(urlBuilder.j)
    }
}
