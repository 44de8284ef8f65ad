/*
 * Passes each mock-location field of Params, in order, straight to the location repository's
 * updateMockSettings, adding no checks or defaults of its own.
 */
package com.rallara.mobile.common.location.domain.usecase

import com.rallara.mobile.common.location.domain.repository.LocationRepository

class UpdateMockLocationUseCaseImpl(
    private val locationRepository: LocationRepository
) : UpdateMockLocationUseCase {
    override suspend fun invoke(params: UpdateMockLocationUseCase.Params) {
        locationRepository.updateMockSettings(
            params.enabled,
            params.latitude,
            params.longitude,
            params.active,
            params.speed
        )
    }
}
