/*
 * Copies each header pair of an ApiError into a Ktor headers builder, logging every pair as it
 * goes.
 */
package com.rallara.mobile.common.user.data.api

import com.rallara.mobile.common.api.base.ApiError
import io.ktor.http.HeadersBuilder
import com.rallara.mobile.common.util.logging.Logger

class ApiErrorHeaders4(private val apiError: ApiError) : (HeadersBuilder) -> Unit {

    override fun invoke(headers: HeadersBuilder) {
        apiError.headers.forEach { (key, value) ->
            Logger.i("Adding header: $key: $value")
            // append keeps any earlier values under the same key, and a null value is sent as an
            // empty string.
            headers.append(key, value.orEmpty())
        }
    }
}
