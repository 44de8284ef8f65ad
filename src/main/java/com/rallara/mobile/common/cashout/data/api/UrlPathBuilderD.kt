package com.rallara.mobile.common.cashout.data.api

import io.ktor.http.g_2
import io.ktor.http.h_2
import io.ktor.http.j_2

/**
 * Request-URL block that ignores its second argument and sets the URL from path and value.
 */
class UrlPathBuilderD(private val path: String, private val value: String) : (g_2, g_2) -> Unit {
    override fun invoke(url: g_2, it: g_2) {
        url.e(j_2.d)
        url.d(path)
        // Runs after the path is set, so value is applied to a URL already carrying path.
        h_2.e(url, value)
    }
}
