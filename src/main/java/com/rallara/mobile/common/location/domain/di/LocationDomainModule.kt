package com.rallara.mobile.common.location.domain.di

import com.rallara.mobile.common.discovery.domain.usecase.LocationFlowUseCase
import com.rallara.mobile.common.location.domain.repository.LocationRepository
import com.rallara.mobile.common.location.domain.usecase.LocationUpdatesImpl
import com.rallara.mobile.common.location.domain.usecase.UpdateMockLocationUseCaseImpl
import com.rallara.mobile.common.location.domain.usecase.UpdateMockLocationUseCase
import com.rallara.mobile.common.location.domain.usecase.UserAtOfferSiteUseCase
import com.rallara.mobile.common.location.domain.usecase.UserAtOfferSiteUseCaseImpl
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every binding here is a factory, so Koin builds a new use case on each injection. The use cases
 * keep no shared state between callers, and only the LocationRepository they receive decides what
 * is shared.
 */
val locationDomainModel: Module = module {
        factory<LocationFlowUseCase> {
            LocationUpdatesImpl(get<LocationRepository>())
        }

        // GeofenceUseCase, UserLocationUseCase, OfferSiteUseCase, LocationCheckUseCase and their
        // Impls exist nowhere in the tree and nothing resolves them; they stay out until they do.
        factory<UpdateMockLocationUseCase> { UpdateMockLocationUseCaseImpl(get<LocationRepository>()) }
        factory<UserAtOfferSiteUseCase> { UserAtOfferSiteUseCaseImpl(get()) }
    }
