package com.rallara.mobile.common.dev.di

import appconfig.AppConfig
import com.rallara.mobile.common.dev.DevRootComponent
import com.rallara.mobile.common.dev.DevRootComponentImpl
import com.rallara.mobile.common.dev.flags.DevFeatureFlagsComponentImpl
import com.rallara.mobile.common.dev.flags.store.DevFeatureFlagsStore
import com.rallara.mobile.common.dev.flags.store.DevFeatureFlagsStoreProvider
import com.rallara.mobile.common.dev.location.DevLocationComponentImpl
import com.rallara.mobile.common.dev.location.store.DevLocationStore
import com.rallara.mobile.common.dev.location.store.DevLocationStoreProvider
import com.rallara.mobile.common.dev.offers.DevOffersComponentImpl
import com.rallara.mobile.common.dev.offers.store.DevOffersStore
import com.rallara.mobile.common.dev.offers.store.DevOffersStoreProvider
import com.rallara.mobile.common.location.domain.usecase.GetLocationUseCase
import com.rallara.mobile.common.main.usecase.ResetToMainUseCase
import devflags.DevFeatureFlagsComponent
import devlocation.DevLocationComponent
import devoffers.DevOffersComponent
import flags.FlagsRepository
import flags.FlagsSettings
import flags.FlagsUseCase
import location.LocationPermissions
import location.LocationService
import location.LocationUpdates
import offers.OffersRepository
import offers.OffersSettings
import offers.OffersUseCase
import org.koin.dsl.module
import store.StoreDependencies

internal val devPresentationModule = module {
    // A factory builds a new root for every request. Parameters are matched by type:
    // componentContext and dependencies must be passed, and deepLink may be left out, which gives
    // null.
    factory<DevRootComponent> { params ->
        DevRootComponentImpl(
            componentContext = params.get(),
            deepLink = params.getOrNull(),
            dependencies = params.get(),
        )
    }

    scope<DevRootComponentImpl> {
    }

    // The caller must supply componentContext as a parameter, otherwise resolution fails.
    factory<DevLocationComponent> { params ->
        DevLocationComponentImpl(
            componentContext = params.get(),
        )
    }

    scope<DevLocationComponentImpl> {
        // One store per DevLocationComponentImpl scope, so the component and anything else in that
        // scope share the same store instance. This only resolves inside a scope opened for that
        // component.
        scoped<DevLocationStore> {
            DevLocationStoreProvider(
                storeFactory = get<StoreDependencies>(),
                locationService = get<LocationService>(),
                locationPermissions = get<LocationPermissions>(),
                locationUpdates = get<LocationUpdates>(),
                getLocation = get<GetLocationUseCase>(),
                resetToMain = get<ResetToMainUseCase>(),
                appEnvironment = get<AppConfig>().environment(),
            ).provide()
        }
    }

    factory<DevOffersComponent> { params ->
        DevOffersComponentImpl(
            componentContext = params.get(),
        )
    }

    scope<DevOffersComponentImpl> {
        // Scoped to the offers component, so the store is built on first request in that scope and
        // reused until the scope closes.
        scoped<DevOffersStore> {
            DevOffersStoreProvider(
                storeFactory = get<StoreDependencies>(),
                resetToMain = get<ResetToMainUseCase>(),
                offersRepository = get<OffersRepository>(),
                offersUseCase = get<OffersUseCase>(),
                offersSettings = get<OffersSettings>(),
                appEnvironment = get<AppConfig>().environment(),
            ).provide()
        }
    }

    factory<DevFeatureFlagsComponent> { params ->
        DevFeatureFlagsComponentImpl(
            componentContext = params.get(),
        )
    }

    scope<DevFeatureFlagsComponentImpl> {
        // Same scoping as the other dev stores. Region, like environment, is captured once at
        // store creation.
        scoped<DevFeatureFlagsStore> {
            DevFeatureFlagsStoreProvider(
                storeFactory = get<StoreDependencies>(),
                resetToMain = get<ResetToMainUseCase>(),
                flagsRepository = get<FlagsRepository>(),
                flagsUseCase = get<FlagsUseCase>(),
                flagsSettings = get<FlagsSettings>(),
                appEnvironment = get<AppConfig>().environment(),
                appRegion = get<AppConfig>().region(),
            ).provide()
        }
    }
}
