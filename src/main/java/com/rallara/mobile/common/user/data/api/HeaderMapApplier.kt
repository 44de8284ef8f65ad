/*
 * Copies every header carried by an ApiError into a Ktor headers builder, logging each key as it
 * goes.
 */
package com.rallara.mobile.common.user.data.api

import io.ktor.http.HeadersBuilder

import com.rallara.mobile.common.util.logging.Logger

import com.rallara.mobile.common.api.base.ApiError

class HeaderMapApplier(private val error: ApiError) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        error.headers.forEach { (key, value) ->
            Logger.log("Adding header: $key")
            // A null value is appended as an empty header value instead of being skipped.
            builder.append(key, value ?: "")
        }
    }
}
