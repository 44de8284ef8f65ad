/*
 * Points a Ktor URLBuilder at an HTTPS host and path, then hands its query parameters to the
 * caller's block.
 */
package com.rallara.mobile.common.discovery.data.api

import io.ktor.http.ParametersBuilder

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath

import kotlin.jvm.functions.Function2

class ApiUrlWithBlock(private val host: String, private val path: String, private val block: ParametersBuilder.() -> Unit) :
    Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(urlBuilder: URLBuilder, it: URLBuilder) {
        urlBuilder.protocol = URLProtocol.HTTPS
        urlBuilder.host = host
        urlBuilder.encodedPath = path
        // The block runs last and edits the builder's parameters in place, so whatever it appends
        // becomes the query string.
        block.invoke(urlBuilder.parameters)
    }
}
