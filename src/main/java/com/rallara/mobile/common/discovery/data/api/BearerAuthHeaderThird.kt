/*
 * Adds an Authorization header whose value is Bearer, a space, then the token.
 */
package com.rallara.mobile.common.discovery.data.api

import io.ktor.http.HeadersBuilder

import kotlin.jvm.functions.Function1

class BearerAuthHeaderThird(private val token: String) : Function1<HeadersBuilder, Unit> {
  override fun invoke(headers: HeadersBuilder) {
    // With token t1 the appended value reads Bearer t1.
    headers.append("Authorization", "Bearer $token")
  }
}
