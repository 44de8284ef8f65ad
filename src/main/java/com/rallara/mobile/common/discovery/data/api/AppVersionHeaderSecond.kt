package com.rallara.mobile.common.discovery.data.api

import com.rallara.mobile.common.api.base.RestApi

import httpclient.RequestHeadersBuilder

import kotlin.jvm.functions.Function1

/**
 * Adds the App-Version header from the API's current app version.
 */
class AppVersionHeaderSecond(private val api: RestApi): Function1<RequestHeadersBuilder, Unit> {
  override fun invoke(headers: RequestHeadersBuilder) {
    // Read on each invocation, so a changed value reaches later requests.
    headers.d("App-Version", api.appVersion.value)
  }
}
