/*
 * Copies every entry of the ApiError's header map into a Ktor headers builder, logging each key
 * and value before it is appended.
 */
package com.rallara.mobile.common.cashout.data.api

import com.rallara.mobile.common.api.base.ApiError
import io.ktor.http.HeadersBuilder
import com.rallara.mobile.common.util.logging.Logger

class HeaderMapApplierG(val apiError: ApiError) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        for (entry in apiError.headers.entries) {
            val key = entry.key
            val value = entry.value
            Logger.log("Adding header: $key: $value")
            // A null value is appended as an empty string.
            headers.append(key, value ?: "")
        }
    }
}
