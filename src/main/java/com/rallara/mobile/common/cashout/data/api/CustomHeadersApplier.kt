/*
 * Copies each entry of the ApiError's headers into a headers builder, logging only the key; append
 * adds values beside any existing ones, and a null value becomes an empty string.
 */
package com.rallara.mobile.common.cashout.data.api

import io.ktor.http.HeadersBuilder

import com.rallara.mobile.common.util.logging.Logger

import com.rallara.mobile.common.api.base.ApiError

class CustomHeadersApplier(private val apiError: ApiError) : Function1<HeadersBuilder, Unit> {
    override fun invoke(headers: HeadersBuilder) {
        for (entry in apiError.headers.entries) {
            val key = entry.key

            val value = entry.value
            Logger.log("Adding header: $key")

            headers.append(key, value ?: "")
        }
    }
}
