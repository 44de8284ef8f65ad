package com.rallara.mobile.common.user.data.api

import io.ktor.http.g_2
import io.ktor.http.h_2
import io.ktor.http.j_2

class UrlHostPath2(
    private val host: String,
    private val path: String
) : (g_2, g_2) -> Unit {

    /**
     * The second builder argument is ignored, and only the first one gets the protocol, host and
     * path.
     */
    override fun invoke(urlBuilder: g_2, unused: g_2) {
        urlBuilder.e(j_2.d)
        urlBuilder.d(host)
        h_2.e(urlBuilder, path)
    }
}
