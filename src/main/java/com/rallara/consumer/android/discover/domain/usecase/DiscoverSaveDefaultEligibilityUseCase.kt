/*
 * Stores DISCOVER_V2 as the default eligibility type through the eligibility repository. It takes
 * no input and returns nothing.
 */
package com.rallara.consumer.android.discover.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.discover.domain.model.EligibilityType
import com.rallara.consumer.android.discover.domain.repository.DiscoverEligibilityRepository

class DiscoverSaveDefaultEligibilityUseCase(
    private val discoverRepository: DiscoverEligibilityRepository
) : UseCase<Unit, Unit> {

    override suspend fun invoke(params: Unit) {
        // The type is fixed here, so every call writes the same value.
        discoverRepository.saveDefaultEligibility(EligibilityType.DISCOVER_V2)
    }
}
