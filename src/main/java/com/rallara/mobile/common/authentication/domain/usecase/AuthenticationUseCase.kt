package com.rallara.mobile.common.authentication.domain.usecase

import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.common.authentication.domain.repository.AuthenticationRepository
import com.rallara.mobile.common.user.domain.usecase.SaveUserUuidUseCase
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/**
 * Signs in or up with the request, through the authentication repository; a success keeps the
 * user's uuid for the REST clients.
 */
class AuthenticationUseCase(
    private val authenticationRepository: AuthenticationRepository,
    private val saveUserUuidUseCase: SaveUserUuidUseCase,
) : SuspendAction<AuthenticationUseCase.Params, AuthenticationResult> {
    data class Params(val registrationRequest: AuthenticationRequest)

    override suspend fun invoke(param: Params): AuthenticationResult =
        authenticationRepository.authenticate(param.registrationRequest).also {
            if (it is AuthenticationResult.Success) saveUserUuidUseCase(it.userUuid)
        }
}
