/*
 * Adds an App-Version header to a headers builder, taking the value from the RestApi's appVersion
 * whenever invoked.
 */
package com.rallara.mobile.common.cashout.data.api

import com.rallara.mobile.common.api.base.RestApi

import io.ktor.http.HeadersBuilder

class AppVersionHeaderAlt(private val api: RestApi) : Function1<HeadersBuilder, Unit> {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("App-Version", api.appVersion.value)
    }
}
