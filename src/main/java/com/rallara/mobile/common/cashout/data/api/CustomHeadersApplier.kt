package com.rallara.mobile.common.cashout.data.api

import http.RequestHeaders

import com.rallara.mobile.common.util.logging.Logger

import network.ApiError

/**
 * Copies every entry of the error's map into request headers, one header per entry.
 */
class CustomHeadersApplier(private val apiError: ApiError) : Function1<RequestHeaders, Unit> {
    override fun invoke(headers: RequestHeaders) {
        for (entry in apiError.error.entries) {
            val key = entry.key

            val value = entry.value
            // Only the header name is logged, so values never reach the log.
            Logger.log("Adding header: $key")

            // A null value becomes an empty header value rather than skipping the header.
            headers.d(key, value ?: "")
        }
    }
}
