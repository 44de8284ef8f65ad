/*
 * Appends an App-Version header whose value is read from the RestApi's appVersion each time this
 * runs.
 */
package com.rallara.mobile.common.cashout.data.api

import com.rallara.mobile.common.api.base.RestApi

import io.ktor.http.HeadersBuilder

class AppVersionHeader2(
    private val api: RestApi
) : Function1<HeadersBuilder, Unit> {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("App-Version", api.appVersion.value)
    }
}
