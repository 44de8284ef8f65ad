/*
 * Adds an App-Version header whose value is read from the RestApi each time the block runs, not at
 * construction.
 */
package com.rallara.mobile.common.user.data.api

import com.rallara.mobile.common.api.base.RestApi
import io.ktor.http.HeadersBuilder

class AppVersionHeader2(private val api: RestApi) : (HeadersBuilder) -> Unit {

    override fun invoke(headers: HeadersBuilder) {
        headers.append(
            "App-Version",
            api.appVersion.value
        )
    }
}
