package com.rallara.mobile.common.authentication.domain.usecase

import com.rallara.mobile.common.authentication.domain.repository.AuthenticationRepository
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Whether a user is signed in, as the authentication repository knows it. */
class AuthenticationStateUseCase(
    private val authenticationRepository: AuthenticationRepository,
) : SuspendAction<Unit, Boolean> {
    override suspend fun invoke(param: Unit): Boolean = authenticationRepository.isAuthenticated()
}
