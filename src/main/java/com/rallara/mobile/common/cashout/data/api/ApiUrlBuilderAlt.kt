package com.rallara.mobile.common.cashout.data.api

import io.ktor.http.g_2
import io.ktor.http.h_2
import io.ktor.http.j_2

/**
 * Same steps as ApiUrlBuilder: protocol, then host, then path; the second argument is ignored.
 */
class ApiUrlBuilderAlt(private val host: String, private val path: String) : Function2<g_2, g_2, Unit> {
    // Configures the request URL with the given host and path
    override fun invoke(url: g_2, other: g_2) {
        url.e(j_2.d)
        url.d(host)
        h_2.e(url, path)
    }
}
