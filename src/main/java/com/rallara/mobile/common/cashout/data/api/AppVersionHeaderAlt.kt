package com.rallara.mobile.common.cashout.data.api

import com.rallara.mobile.common.api.base.RestApi

import http.RequestHeaders

/**
 * Same behaviour as AppVersionHeader2: writes the "App-Version" header from the API.
 */
class AppVersionHeaderAlt(private val api: RestApi) : Function1<RequestHeaders, Unit> {
    override fun invoke(headers: RequestHeaders) {
        headers.d("App-Version", api.appVersion.value)
    }
}
