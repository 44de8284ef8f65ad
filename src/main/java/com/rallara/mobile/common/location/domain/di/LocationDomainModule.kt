package com.rallara.mobile.common.location.domain.di

import com.rallara.mobile.common.location.domain.usecase.GeofenceImpl
import com.rallara.mobile.common.location.domain.usecase.LocationUpdatesImpl
import com.rallara.mobile.common.location.domain.usecase.UpdateMockLocationUseCaseImpl
import com.rallara.mobile.common.location.domain.usecase.UpdateMockLocationUseCase
import com.rallara.mobile.common.location.domain.usecase.UserAtOfferSiteUseCaseImpl
import com.rallara.mobile.common.location.domain.usecase.LocationUseCase
import org.koin.core.module.Module
import org.koin.dsl.module
import q10.LocationRepository
import r10.GeofenceUseCase
import r10.LocationCheckImpl
import r10.LocationCheckUseCase
import r10.LocationUpdatesUseCase
import r10.OfferSiteImpl
import r10.OfferSiteUseCase
import r10.UserLocationImpl
import r10.UserLocationUseCase

/**
 * Every binding here is a factory, so Koin builds a new use case on each injection. The use cases
 * keep no shared state between callers, and only the LocationRepository they receive decides what
 * is shared.
 */
val locationDomainModel: Module = module {
        factory<LocationUpdatesUseCase> {
            LocationUpdatesImpl(get<LocationRepository>())
        }

        factory<GeofenceUseCase> {
            // The GeofenceImpl constructor argument is resolved by type inference from the
            // constructor, so the binding fails at runtime if no matching definition is loaded.
            GeofenceImpl(get())
        }

        factory<UserLocationUseCase> {
            UserLocationImpl(get<LocationRepository>())
        }
        factory<OfferSiteUseCase> { OfferSiteImpl(get<LocationRepository>()) }
        factory<UpdateMockLocationUseCase> { UpdateMockLocationUseCaseImpl(get<LocationRepository>()) }
        factory<LocationCheckUseCase> { LocationCheckImpl(get<LocationRepository>()) }
        // The UserAtOfferSiteUseCaseImpl argument is inferred the same way and is not pinned to
        // LocationRepository.
        factory<LocationUseCase> { UserAtOfferSiteUseCaseImpl(get()) }
    }
