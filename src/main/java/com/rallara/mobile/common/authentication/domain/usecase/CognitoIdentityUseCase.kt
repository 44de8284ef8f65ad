package com.rallara.mobile.common.authentication.domain.usecase

import com.rallara.mobile.common.authentication.domain.repository.AuthenticationRepository
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** The Cognito identity of the signed-in provider's user (null while there is none). */
class CognitoIdentityUseCase(private val authenticationRepository: AuthenticationRepository) : SuspendAction<Unit, String?> {
    override suspend fun invoke(param: Unit): String? = authenticationRepository.fetchUserUuid()
}
