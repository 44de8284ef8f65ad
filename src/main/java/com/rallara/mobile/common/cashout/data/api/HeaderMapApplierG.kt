package com.rallara.mobile.common.cashout.data.api

import errors.ApiError
import httpbuilders.RequestHeaders
import com.rallara.mobile.common.util.logging.Logger

/**
 * Copies every header from apiError onto a request and logs each pair.
 */
class HeaderMapApplierG(val apiError: ApiError) : (RequestHeaders) -> Unit {
    override fun invoke(headers: RequestHeaders) {
        for (entry in apiError.headers.entries) {
            val key = entry.key
            val value = entry.value
            Logger.log("Adding header: $key: $value")
            // A null header value is sent as an empty string rather than skipped.
            headers.d(key, value ?: "")
        }
    }
}
