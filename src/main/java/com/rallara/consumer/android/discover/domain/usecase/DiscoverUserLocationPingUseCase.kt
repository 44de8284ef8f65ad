/*
 * Sends one user location model to the offers repository as a location ping, with no filtering,
 * and returns nothing; any exception from the repository reaches the caller unchanged.
 */
package com.rallara.consumer.android.discover.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.discover.domain.repository.DiscoverOffersRepository
import com.rallara.consumer.android.location.domain.model.UserLocationModel

class DiscoverUserLocationPingUseCase(
    private val repository: DiscoverOffersRepository
) : UseCase<UserLocationModel, Unit> {

    override suspend operator fun invoke(param: UserLocationModel) {
        repository.postUserLocationPing(param)
    }
}
