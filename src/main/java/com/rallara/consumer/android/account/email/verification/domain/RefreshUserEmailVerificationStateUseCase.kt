/*
 * Asks the repository to refresh the email verification state and returns nothing. Any exception
 * thrown by the repository reaches the caller unchanged.
 */
package com.rallara.consumer.android.account.email.verification.domain

import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepository
import com.rallara.consumer.android.base.domain.usecase.UseCase

class RefreshUserEmailVerificationStateUseCase(
    private val emailVerificationRepository: EmailVerificationRepository
) : UseCase<Unit, Unit> {
    override suspend fun invoke(param: Unit) {
        emailVerificationRepository.refreshEmailVerificationState()
    }
}
