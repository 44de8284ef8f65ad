/*
 * Returns the repository's isEmailVerificationNeeded flow unchanged and ignores the Unit
 * parameter, so every emitted true or false, and any failure, comes straight from the repository.
 */
package com.rallara.consumer.android.account.email.verification.domain

import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepository

import kotlinx.coroutines.flow.Flow

internal class ObserveEmailVerificationStateUseCaseImpl(
    private val emailVerificationRepository: EmailVerificationRepository
) : ObserveEmailVerificationStateUseCase {
    override suspend fun invoke(param: Unit): Flow<Boolean> =
        emailVerificationRepository.isEmailVerificationNeeded()
}
