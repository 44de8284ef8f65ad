/*
 * Turns the use case's parameters into the backend's bootstrap request and returns the backend's
 * answer unchanged, with no checks of its own.
 */
package com.rallara.mobile.common.authentication.domain.usecase

import com.rallara.mobile.common.authentication.data.api.AuthApi
import com.rallara.mobile.common.authentication.data.api.BootstrapRequest
import com.rallara.mobile.common.authentication.data.api.BootstrapResponse
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Makes or finds the app's user of a social account, with the provider's token. */
class BootstrapUseCase(private val authApi: AuthApi) : SuspendAction<BootstrapUseCase.Params, BootstrapResponse> {
    data class Params(val linkUuid: String?, val email: String, val token: String, val appsFlyerUuid: String?, val flow: String)

    /**
     * The fields are passed by position, and most are Strings, so a swapped order would still
     * compile; match BootstrapRequest's order. An error the call throws is not caught here.
     */
    override suspend fun invoke(param: Params): BootstrapResponse =
        authApi.bootstrap(BootstrapRequest(param.linkUuid, param.email, param.token, param.appsFlyerUuid, param.flow))
}
