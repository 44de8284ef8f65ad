/*
 * Copies every header entry of the given ApiError into a Ktor header builder and logs each key.
 */
package com.rallara.mobile.common.wallet.data.api

import io.ktor.util.StringValuesBuilderImpl
import com.rallara.mobile.common.util.logging.Logger
import com.rallara.mobile.common.api.base.ApiError

class HeaderMapApplier5(private val apiError: ApiError) : (StringValuesBuilderImpl) -> Unit {
    override fun invoke(headers: StringValuesBuilderImpl) {
                    apiError.headers.forEach { (key, value) ->
                        Logger.debug("Adding header: $key")
                        // A null value is appended as an empty string, so the key is still sent.
                        headers.append(key, value.orEmpty())
                    }
                }
}
