/*
 * Appends an App-Version header to a Ktor headers builder, using the RestApi's current appVersion
 * value.
 */
package com.rallara.mobile.common.user.data.api

import com.rallara.mobile.common.api.base.RestApi

import io.ktor.http.HeadersBuilder

class AppVersionHeaders(private val api: RestApi) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        builder.append("App-Version", api.appVersion.value)
    }

}
