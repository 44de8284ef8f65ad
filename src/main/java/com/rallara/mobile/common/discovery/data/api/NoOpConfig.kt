/*
 * Request configuration that leaves the HttpRequestBuilder exactly as it receives it.
 */
package com.rallara.mobile.common.discovery.data.api

import kotlin.jvm.functions.Function1

import io.ktor.client.request.HttpRequestBuilder

object NoOpConfig : Function1<HttpRequestBuilder, Unit> { override fun invoke(config: HttpRequestBuilder) {} }
