/*
 * Implements the streaks-card use case by returning whatever
 * UserStreaksRepository.getUserStreaksCardContent gives, null included. It adds no caching,
 * mapping or error handling, so any repository failure reaches the caller.
 */
package com.rallara.consumer.android.userstreaks.usecase

import com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal
import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository

class GetUserStreaksCardContentUseCaseImpl(
    private val repository: UserStreaksRepository,
) : GetUserStreaksCardContentUseCase {

    override suspend operator fun invoke(param: Unit): UserStreaksCardContentLocal? {
        return repository.getUserStreaksCardContent()
    }
}
