package com.rallara.mobile.common.discovery.data.api

import io.ktor.http.g_2
import io.ktor.http.h_2
import io.ktor.http.j_2

import kotlin.jvm.functions.Function2

/**
 * Sets the request URL from host and path only; the second argument is ignored.
 */
class ApiUrl(private val host: String, private val path: String) : Function2<g_2, g_2, Unit> {
  override fun invoke(urlBuilder: g_2, it: g_2) {
    urlBuilder.e(j_2.d)
    urlBuilder.d(host)
    // Applied after the host, so the path attaches to that host.
    h_2.e(urlBuilder, path)
  }
}
