/*
 * Builds the location use cases from a supplied repository. Each call constructs a fresh instance,
 * so nothing here caches objects, and both use cases read through the same repository type.
 */
package com.rallara.consumer.android.location.domain.di

import com.rallara.consumer.android.location.domain.repository.UserLocationRepository
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase
import com.rallara.consumer.android.location.domain.usecase.GetUserInsideRangeUseCase

object LocationDomainModule {

    fun bindGetCurrentUserLocationUseCase(
        repository: UserLocationRepository
    ) = GetCurrentUserLocationUseCase(repository)

    fun bindGetUserInsideRangeUseCase(
        repository: UserLocationRepository
    ) = GetUserInsideRangeUseCase(repository)
}
