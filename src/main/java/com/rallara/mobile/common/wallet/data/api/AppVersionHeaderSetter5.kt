/*
 * Adds an App-Version header whose value is read from the RestApi at each call.
 */
package com.rallara.mobile.common.wallet.data.api

import com.rallara.mobile.common.api.base.RestApi
import io.ktor.util.StringValuesBuilderImpl

class AppVersionHeaderSetter5(private val api: RestApi) : (StringValuesBuilderImpl) -> Unit {
    override fun invoke(headers: StringValuesBuilderImpl) {
                // append keeps any App-Version value already present rather than replacing it.
                headers.append("App-Version", api.appVersion.value)
            }
}
