package com.rallara.mobile.common.user.data.api

import errors.ApiError
import hn0.j_2
import logging.Logger

class ApiErrorHeaders4(private val apiError: ApiError) : (j_2) -> Unit {

    override fun invoke(headers: j_2) {
        // Copies every header from the error, in its order, and an empty error header map adds
        // nothing.
        apiError.headers.forEach { (key, value) ->
            Logger.i("Adding header: $key: $value")
            // A null value is sent as an empty string, so the key is still added.
            headers.d(key, value.orEmpty())
        }
    }
}
