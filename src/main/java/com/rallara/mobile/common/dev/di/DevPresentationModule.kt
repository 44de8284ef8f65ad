/*
 * Registers the Koin bindings for the developer menu: a root component, location, offers and
 * feature flag screens, their stores, and the use cases those stores read. Each screen component
 * is a factory built from a componentContext the caller passes in. Its store is declared inside a
 * scope keyed by that component's implementation class, so the store can only be resolved through
 * such a scope and is reused within it. Every store receives the main dispatcher from
 * DispatchersProvider.
 */
package com.rallara.mobile.common.dev.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.rallara.mobile.common.discovery.domain.usecase.GetOfferExpiryOverrideDurationUseCase
import com.rallara.mobile.common.discovery.domain.usecase.GetOfferExpiryOverrideEnabledUseCase
import com.rallara.mobile.common.discovery.domain.usecase.OfferExpiryOverride
import com.rallara.mobile.common.discovery.domain.usecase.UpdateOfferExpiryOverrideUseCase
import com.rallara.mobile.common.dev.DevRootComponent
import com.rallara.mobile.common.dev.DevRootComponentImpl
import com.rallara.mobile.common.dev.flags.DevFeatureFlagsComponent
import com.rallara.mobile.common.dev.flags.DevFeatureFlagsComponentImpl
import com.rallara.mobile.common.dev.flags.store.DevFeatureFlagsStore
import com.rallara.mobile.common.dev.flags.store.DevFeatureFlagsStoreProvider
import com.rallara.mobile.common.dev.location.DevLocationComponent
import com.rallara.mobile.common.dev.location.DevLocationComponentImpl
import com.rallara.mobile.common.dev.location.store.DevLocationStore
import com.rallara.mobile.common.dev.location.store.DevLocationStoreImpl
import com.rallara.mobile.common.dev.location.store.DevLocationStoreProvider
import com.rallara.mobile.common.dev.offers.DevOffersComponent
import com.rallara.mobile.common.dev.offers.DevOffersComponentImpl
import com.rallara.mobile.common.dev.offers.store.DevOffersStore
import com.rallara.mobile.common.dev.offers.store.DevOffersStoreProvider
import com.rallara.mobile.common.location.domain.usecase.GetMockLocationEnabledUseCase
import com.rallara.mobile.common.location.domain.usecase.GetMockLocationUseCase
import com.rallara.mobile.common.location.domain.usecase.GetMockNorthboundMovementEnabledUseCase
import com.rallara.mobile.common.util.dispatchers.DispatchersProvider
import org.koin.dsl.module

internal val devPresentationModule = module {
    // A factory builds a new root for every request. Parameters are matched by type:
    // componentContext and the parent navigator must be passed.
    factory<DevRootComponent> { params ->
        DevRootComponentImpl(
            componentContext = params.get(),
            parentNavigator = params.get(),
        )
    }

    // The offer expiry override is one for the app, so the discovery screen reads what the dev
    // menu saved.
    single { OfferExpiryOverride() }
    // Each get() is resolved by the constructor parameter type, and a factory gives a fresh use
    // case on every injection, so any state they share has to live in what they are given.
    factory { GetOfferExpiryOverrideEnabledUseCase(get()) }
    factory { GetOfferExpiryOverrideDurationUseCase(get()) }
    factory { UpdateOfferExpiryOverrideUseCase(get()) }
    // These mock location reads follow the same pattern and are used by the location store below.
    factory { GetMockLocationEnabledUseCase(get()) }
    factory { GetMockLocationUseCase(get()) }
    factory { GetMockNorthboundMovementEnabledUseCase(get()) }

    // Only componentContext is taken from the parameters, so resolving this without passing one
    // fails.
    factory<DevLocationComponent> { params ->
        DevLocationComponentImpl(
            componentContext = params.get(),
        )
    }

    // The declarations in this block resolve only through a scope created for
    // DevLocationComponentImpl. Each such scope builds its own store on the first request and
    // returns that same store on later requests.
    scope<DevLocationComponentImpl> {
        scoped<DevLocationStore> {
            // Unlike the offers and flags stores below, this provider is wrapped in
            // DevLocationStoreImpl instead of having provide() called on it here.
            DevLocationStoreImpl(
                DevLocationStoreProvider(
                    storeFactory = get<StoreFactory>(),
                    getMockLocationEnabledUseCase = get(),
                    getMockLocationUseCase = get(),
                    getMockNorthboundMovementEnabledUseCase = get(),
                    updateMockLocationUseCase = get(),
                    resetToMainUseCase = get(),
                    mainContext = get<DispatchersProvider>().main(),
                )
            )
        }
    }

    // This is built like the location component, from componentContext alone.
    factory<DevOffersComponent> { params ->
        DevOffersComponentImpl(
            componentContext = params.get(),
        )
    }

    scope<DevOffersComponentImpl> {
        scoped<DevOffersStore> {
            // provide() runs on the first resolution within a scope, and the store it returns is
            // what every later get in that scope receives.
            DevOffersStoreProvider(
                storeFactory = get<StoreFactory>(),
                resetToMainUseCase = get(),
                getOfferExpiryOverrideEnabledUseCase = get(),
                getOfferExpiryOverrideDurationUseCase = get(),
                updateOfferExpiryOverrideUseCase = get(),
                mainContext = get<DispatchersProvider>().main(),
            ).provide()
        }
    }

    // This follows the same parameter rule as the other dev screen components.
    factory<DevFeatureFlagsComponent> { params ->
        DevFeatureFlagsComponentImpl(
            componentContext = params.get(),
        )
    }

    scope<DevFeatureFlagsComponentImpl> {
        // Same scoping as the other dev stores.
        scoped<DevFeatureFlagsStore> {
            // This is the only store in the module that also receives the io dispatcher alongside
            // main.
            DevFeatureFlagsStoreProvider(
                storeFactory = get<StoreFactory>(),
                resetToMainUseCase = get(),
                getEmulatedAndOriginalValueUseCase = get(),
                emulateFeatureFlagUseCase = get(),
                stopEmulatingFeatureFlagUseCase = get(),
                mainContext = get<DispatchersProvider>().main(),
                ioContext = get<DispatchersProvider>().io(),
            ).provide()
        }
    }
}
