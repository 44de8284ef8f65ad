package com.rallara.mobile.common.wallet.data.api

import io.ktor.util.StringValuesBuilderImpl
import logging.Logger2
import model.ApiError

class HeaderMapApplier4(private val apiError: ApiError) : (StringValuesBuilderImpl) -> Unit {
    override fun invoke(headers: StringValuesBuilderImpl) {
                    // Header names are logged; values are left out of debug output.
                    apiError.headers.forEach { (key, value) ->
                        Logger2.debug("Adding header: $key")
                        // A null value is turned into an empty string, so every key is still
                        // added.
                        headers.d(key, value.orEmpty())
                    }
                }
}
