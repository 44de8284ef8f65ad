package com.rallara.mobile.common.cashout.data.api

import com.rallara.mobile.common.api.base.RestApi
import httpbuilders.RequestHeaders

/**
 * Adds an App-Version header taken from the api's appVersion name.
 */
class AppVersionHeaderF(private val api: RestApi) : Function1<RequestHeaders, Unit> {
    override fun invoke(headers: RequestHeaders) {
        headers.d("App-Version", api.appVersion.name)
    }
}
