/*
 * Passes the repository's getEmailVerificationTreatment flow straight through to callers and
 * ignores the Unit parameter. There is no mapping, filtering or error handling, so what the flow
 * emits and how it fails are decided by the repository.
 */
package com.rallara.consumer.android.account.email.verification.domain

import com.rallara.consumer.android.account.email.verification.data.EmailVerificationTreatment
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepository

import kotlinx.coroutines.flow.Flow

internal class ObserveEmailVerificationTreatmentUseCaseImpl(
    private val emailVerificationRepository: EmailVerificationRepository
) : ObserveEmailVerificationTreatmentUseCase {
    override suspend fun invoke(param: Unit): Flow<EmailVerificationTreatment> =
        emailVerificationRepository.getEmailVerificationTreatment()
}
