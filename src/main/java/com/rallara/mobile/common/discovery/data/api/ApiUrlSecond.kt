/*
 * Sets HTTPS, the stored host and the stored path on a Ktor URLBuilder when invoked.
 */
package com.rallara.mobile.common.discovery.data.api

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath

import kotlin.jvm.functions.Function2

class ApiUrlSecond(private val host: String, private val path: String) : Function2<URLBuilder, URLBuilder, Unit> {
  override fun invoke(urlBuilder: URLBuilder, it: URLBuilder) {
    urlBuilder.protocol = URLProtocol.HTTPS
    urlBuilder.host = host
    // Assigning encodedPath skips encoding, so any reserved characters in path must arrive already
    // escaped.
    urlBuilder.encodedPath = path
  }
}
