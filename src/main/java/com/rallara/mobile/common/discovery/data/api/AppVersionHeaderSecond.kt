/*
 * Adds the api's appVersion as an App-Version header on each invocation.
 */
package com.rallara.mobile.common.discovery.data.api

import com.rallara.mobile.common.api.base.RestApi

import io.ktor.http.HeadersBuilder

import kotlin.jvm.functions.Function1

class AppVersionHeaderSecond(private val api: RestApi): Function1<HeadersBuilder, Unit> {
  override fun invoke(headers: HeadersBuilder) {
    // Uses append, which leaves any earlier App-Version entry in place alongside this one.
    headers.append("App-Version", api.appVersion.value)
  }
}
