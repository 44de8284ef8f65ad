package com.rallara.mobile.common.discovery.data.api

import httpclient.UrlParametersBuilder

import io.ktor.http.g_2
import io.ktor.http.h_2
import io.ktor.http.j_2

import kotlin.jvm.functions.Function2

/**
 * Builds the request URL from host and path, then lets the caller's block add parameters. The
 * second argument is ignored.
 */
class ApiUrlWithBlockAlt(private val host: String, private val path: String, private val block: UrlParametersBuilder.() -> Unit) :
    Function2<g_2, g_2, Unit> {
    override fun invoke(urlBuilder: g_2, it: g_2) {
        urlBuilder.e(j_2.d)
        urlBuilder.d(host)
        h_2.e(urlBuilder, path)
        // Runs last, so the block sees host and path already applied.
        block.invoke(urlBuilder.j)
    }
}
