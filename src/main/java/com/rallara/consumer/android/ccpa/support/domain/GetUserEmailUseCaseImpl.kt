/*
 * Returns the repository's getUserEmail result as is, null included; the Unit argument is unused.
 */
package com.rallara.consumer.android.ccpa.support.domain

class GetUserEmailUseCaseImpl(
    private val repository: CcpaSupportRepository
) : GetUserEmailUseCase {

    override suspend fun invoke(param: Unit): String? {
        return repository.getUserEmail()
    }

}
