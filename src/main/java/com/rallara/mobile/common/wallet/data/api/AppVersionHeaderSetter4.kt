/*
 * Adds an App-Version header to a Ktor header builder, reading the version from the RestApi at
 * each call.
 */
package com.rallara.mobile.common.wallet.data.api

import com.rallara.mobile.common.api.base.RestApi
import io.ktor.util.StringValuesBuilderImpl

class AppVersionHeaderSetter4(private val api: RestApi) : (StringValuesBuilderImpl) -> Unit {
    override fun invoke(headers: StringValuesBuilderImpl) {
                    // append adds a value, so any existing App-Version entry stays.
                    headers.append("App-Version", api.appVersion.value)
                }
}
