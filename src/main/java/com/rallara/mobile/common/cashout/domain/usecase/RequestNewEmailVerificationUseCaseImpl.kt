/*
 * Forwards the given email to the repository's requestNewEmailVerification with no checks, so any
 * exception it throws reaches the caller.
 */
package com.rallara.mobile.common.cashout.domain.usecase


import com.rallara.mobile.common.cashout.domain.repository.CashoutRepository

class RequestNewEmailVerificationUseCaseImpl(
    private val repository: CashoutRepository
) : RequestNewEmailVerificationUseCase {
    override suspend fun invoke(email: String) {
        repository.requestNewEmailVerification(email)
    }
}
