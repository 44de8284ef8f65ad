package com.rallara.mobile.common.discovery.data.api

import httpclient.RequestHeadersBuilder

import com.rallara.mobile.common.util.logging.Logger

import kotlin.jvm.functions.Function1

import errors.ApiError

/**
 * Copies every response header of the given error onto a new request, in the map's iteration
 * order.
 */
class CustomHeadersThird(private val error: ApiError) : Function1<RequestHeadersBuilder, Unit> {
    override fun invoke(headers: RequestHeadersBuilder) {
        error.responseHeaders.forEach {
            val key = it.key
            val value = it.value
            Logger.debug("Adding header: $key: $value")
            // A null header value is sent as an empty string, not skipped.
            headers.d(it.key, it.value ?: "")
        }
    }
}
