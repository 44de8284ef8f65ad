/*
 * Adds an Authorization header that carries the token given at construction in Bearer form.
 */
package com.rallara.mobile.common.wallet.data.api

import io.ktor.util.StringValuesBuilderImpl

class BearerTokenHeaderSetter3(private val token: String) : (StringValuesBuilderImpl) -> Unit {
    override fun invoke(headers: StringValuesBuilderImpl) {
                    // append leaves any earlier Authorization value in place.
                    headers.append("Authorization", "Bearer $token")
                }
}
