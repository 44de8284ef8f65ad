package com.rallara.consumer.android.discover.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.discover.domain.model.EligibilityType
import com.rallara.consumer.android.discover.domain.repository.DiscoverEligibilityRepository

/**
 * A use case to check if the user is eligible for Discover 2.0.
 */
class DiscoverGetEligibilityUseCase(
    private val discoverRepository: DiscoverEligibilityRepository
) : UseCase<Unit, Boolean> {

    /**
     * Delegates to the suspending check, which may differ from the cached getEligibility lookup.
     */
    override suspend fun invoke(param: Unit): Boolean {
        return discoverRepository.isEligible(EligibilityType.DISCOVER_V2)
    }
}
