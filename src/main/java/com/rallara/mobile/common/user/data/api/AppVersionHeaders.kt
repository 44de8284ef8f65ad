package com.rallara.mobile.common.user.data.api

import com.rallara.mobile.common.api.base.RestApi

import http.RequestHeadersBuilder

/**
 * Adds the app version header to every request built with this setup, read from the API when
 * invoked.
 */
class AppVersionHeaders(private val api: RestApi) : (RequestHeadersBuilder) -> Unit {
    override fun invoke(builder: RequestHeadersBuilder) {
        builder.d("App-Version", api.appVersion.value)
    }

}
