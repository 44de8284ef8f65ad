/*
 * Two sequential repository calls: the token fetched for the parameter feeds init, so if fetching
 * throws, init never runs.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain

import com.rallara.consumer.android.account.cash.out.verification.rebrand.data.PlaidRepository

class InitPlaidUseCaseImpl(
    private val repository: PlaidRepository,
) : InitPlaidUseCase {
    override suspend fun invoke(param: String) {
        val token = repository.getPlaidLinkToken(param)
        repository.init(token)
    }
}
