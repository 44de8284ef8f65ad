package com.rallara.mobile.common.authentication.domain.usecase

import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.common.authentication.domain.repository.AuthenticationRepository
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Signs in or up with the request, through the authentication repository. */
class AuthenticationUseCase(
    private val authenticationRepository: AuthenticationRepository,
) : SuspendAction<AuthenticationUseCase.Params, AuthenticationResult> {
    data class Params(val registrationRequest: AuthenticationRequest)

    override suspend fun invoke(param: Params): AuthenticationResult =
        authenticationRepository.authenticate(param.registrationRequest)
}
