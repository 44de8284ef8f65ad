package com.rallara.mobile.common.discovery.data.api

import httpclient.RequestHeadersBuilder

import kotlin.jvm.functions.Function1

/**
 * Adds an Authorization header whose value is "Bearer " followed by the token as given.
 */
class BearerAuthHeaderSecond(private val token: String) : Function1<RequestHeadersBuilder, Unit> {
  override fun invoke(headers: RequestHeadersBuilder) {
    headers.c("Authorization", "Bearer $token")
  }
}
