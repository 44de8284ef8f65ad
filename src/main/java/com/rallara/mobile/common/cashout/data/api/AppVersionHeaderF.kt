/*
 * Appends an App-Version header to a Ktor headers builder, reading the API's appVersion value at
 * each call.
 */
package com.rallara.mobile.common.cashout.data.api

import com.rallara.mobile.common.api.base.RestApi
import io.ktor.http.HeadersBuilder

class AppVersionHeaderF(private val api: RestApi) : Function1<HeadersBuilder, Unit> {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("App-Version", api.appVersion.value)
    }
}
