/*
 * Use case that takes no input and returns the repository's current location as it is, including
 * null, through the shared UseCase invocation signature.
 */
package com.rallara.consumer.android.location.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.location.domain.model.UserLocationModel
import com.rallara.consumer.android.location.domain.repository.UserLocationRepository

class GetCurrentUserLocationUseCase(
    private val repository: UserLocationRepository
) : UseCase<Unit, UserLocationModel?> {

    override suspend fun invoke(param: Unit) = repository.currentUserLocation()
}
