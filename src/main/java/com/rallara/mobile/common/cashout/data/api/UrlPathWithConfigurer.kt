package com.rallara.mobile.common.cashout.data.api

import httpbuilders.UrlParameters
import io.ktor.http.g_2
import io.ktor.http.h_2
import io.ktor.http.j_2

/**
 * Like the plain path builder, but lets the caller adjust the URL parameters afterwards.
 */
class UrlPathWithConfigurer(private val path: String, private val value: String, private val configure: UrlParameters.() -> Unit) :
    (g_2, g_2) -> Unit
{
    override fun invoke(url: g_2, it: g_2) {
        url.e(j_2.d)
        url.d(path)
        h_2.e(url, value)
        // Runs last, so the caller sees and can change parameters after path and value are set.
        configure(url.j)
    }
}
