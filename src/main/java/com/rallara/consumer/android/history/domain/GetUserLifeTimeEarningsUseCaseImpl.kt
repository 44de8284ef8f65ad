/*
 * Reads lifetime earnings from the current user's attributes through the user information
 * repository.
 */
package com.rallara.consumer.android.history.domain

import com.rallara.consumer.android.account.data.repository.UserInformationRepository

internal class GetUserLifeTimeEarningsUseCaseImpl(
    private val repository: UserInformationRepository
) : GetUserLifeTimeEarningsUseCase {

    override suspend fun invoke(param: Unit): Double {
        val user = repository.getUser()
        // A missing user, missing attributes or null earnings all give 0.0, so callers never
        // receive null.
        return user?.attributes?.amountEarningsLifetime ?: 0.0
    }
}
