package com.rallara.mobile.common.user.data.api

import http.RequestHeadersBuilder

import logging.Logger

import network.ApiError

class HeaderMapApplier(private val error: ApiError) : (RequestHeadersBuilder) -> Unit {
    override fun invoke(builder: RequestHeadersBuilder) {
        error.headers.forEach { (key, value) ->
            Logger.log("Adding header: $key")
            // A null header value is sent as an empty string, so the header key is always kept.
            builder.d(key, value ?: "")
        }
    }
}
