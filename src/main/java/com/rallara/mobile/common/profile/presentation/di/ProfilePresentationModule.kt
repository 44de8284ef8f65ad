/*
 * Registers the profile feature's Koin definitions: screen components, the stores behind them,
 * their use cases, and the CCPA view models. Components are factories built from parameters the
 * caller passes at injection time, such as the component context. Each store or view model is
 * `scoped` to a scope named after a component or screen type. A scope instance therefore builds it
 * once through its provider's `provide()` and reuses it until that scope is closed. Use cases are
 * plain factories, so every injection builds a new one, and the two REST-backed ones are built on
 * an API client resolved for `ApiEnvironment.Service.Cashout`.
 */
package com.rallara.mobile.common.profile.presentation.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.profile.data.api.GasTypeRestApi
import com.rallara.mobile.common.profile.domain.usecase.ProfileUseCase
import com.rallara.mobile.common.profile.domain.usecase.SaveGasTypeUseCase
import com.rallara.mobile.common.profile.domain.usecase.SaveGasTypeUseCaseImpl
import com.rallara.mobile.common.profile.domain.usecase.ProfileUseCaseImpl
import com.rallara.mobile.common.profile.domain.usecase.ReferralUseCase
import com.rallara.mobile.common.profile.domain.usecase.ReferralUseCaseImpl
import com.rallara.mobile.common.profile.presentation.ProfileRootComponent
import com.rallara.mobile.common.profile.presentation.ProfileRootComponentDefault
import com.rallara.mobile.common.profile.presentation.gas.FuelTypeComponent
import com.rallara.mobile.common.profile.presentation.gas.FuelTypeComponentDefault
import com.rallara.mobile.common.profile.presentation.gas.store.FuelTypeStore
import com.rallara.mobile.common.profile.presentation.gas.store.FuelTypeStoreProvider
import com.rallara.mobile.common.profile.presentation.profile.ProfileComponent
import com.rallara.mobile.common.profile.presentation.profile.ProfileComponentDefault
import com.rallara.mobile.common.profile.presentation.profile.store.ProfileStore
import com.rallara.mobile.common.profile.presentation.profile.store.ProfileStoreProvider
import com.rallara.mobile.common.profile.presentation.promocode.PromoCodeComponent
import com.rallara.mobile.common.profile.presentation.promocode.PromoCodeComponentDefault
import com.rallara.mobile.common.profile.presentation.promocode.store.PromoCodeStore
import com.rallara.mobile.common.profile.presentation.promocode.store.PromoCodeStoreProvider
import com.rallara.mobile.common.util.dispatchers.DispatchersProvider
import com.rallara.mobile.common.profile.domain.usecase.GetStoredNotificationSettingsUseCase
import com.rallara.mobile.common.profile.domain.usecase.GetStoredNotificationSettingsUseCaseImpl
import com.rallara.mobile.common.profile.domain.usecase.SetNotificationSettingUseCase
import com.rallara.mobile.common.profile.domain.usecase.SetNotificationSettingUseCaseImpl
import com.rallara.mobile.common.profile.presentation.notifications.NotificationsComponent
import com.rallara.mobile.common.profile.presentation.notifications.NotificationsComponentDefault
import com.rallara.mobile.common.profile.presentation.notifications.store.NotificationStore
import com.rallara.mobile.common.profile.presentation.notifications.store.NotificationStoreProvider
import com.rallara.mobile.common.profile.data.api.CcpaRestApi
import com.rallara.mobile.common.profile.data.repository.CcpaMapiRepositoryImpl
import com.rallara.mobile.common.profile.data.repository.CcpaZendeskRepositoryImpl
import com.rallara.mobile.common.profile.domain.repository.CcpaZendeskRepository
import com.rallara.mobile.common.profile.domain.usecase.CcpaAddCommentUseCase
import com.rallara.mobile.common.profile.domain.usecase.CcpaConfirmUseCase
import com.rallara.mobile.common.profile.domain.usecase.CcpaConfirmUseCaseImpl
import com.rallara.mobile.common.profile.domain.usecase.CcpaMapiAddCommentUseCaseDefault
import com.rallara.mobile.common.profile.domain.usecase.CcpaSubmitUseCase
import com.rallara.mobile.common.profile.domain.usecase.CcpaSubmitUseCaseImpl
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.CcpaScope
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.CcpaViewModel
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.ConfirmDataRequestScope
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.ConfirmDataRequestViewModel
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.SubmitDataRequestScope
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.SubmitDataRequestViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * A Koin module that only takes effect once loaded into the Koin application. Unqualified `get()`
 * calls inside it are resolved by the type the constructor parameter expects.
 */
val profilePresentationModule = module {

    /**
     * Factory of the root profile component.
     */
    factory<ProfileRootComponent> { params ->
        ProfileRootComponentDefault(
            componentContext = params.get(),
            cashoutDependencies = params.get(),
            configuration = params.get(),
        )
    }

    // Declares the profile component scope without definitions of its own.
    scope<ProfileComponentDefault> {
    }

    /**
     * Factory of the profile component.
     */
    factory<ProfileComponent> { params ->
        ProfileComponentDefault(
            componentContext = params.get(),
            browserLauncher = get(),
            clipboard = get(),
            appVersion = get(),
        )
    }

    // Use cases handed to the profile store provider.
    factory<ProfileUseCase> { ProfileUseCaseImpl(get()) }
    // Takes one dependency resolved by type. Being a factory, each store that asks for it receives
    // its own instance.
    factory<ReferralUseCase> { ReferralUseCaseImpl(get()) }
    // The account is updated under the cash-out service, as the user service reads it.
    factory<SaveGasTypeUseCase> {
        // Resolution runs inside out: an `ApiClientProviderImpl` is requested with the Cashout
        // environment as its parameter, then handed to the `RestApi` lookup as that definition's
        // parameter. The trailing `get()` fills `GasTypeRestApi`'s second argument by type.
        SaveGasTypeUseCaseImpl(GasTypeRestApi(get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Cashout) }) }, get()))
    }

    // Holds one `ProfileStore` per `ProfileComponentDefault` scope instance, so every lookup
    // through the same scope shares one store. The store takes no caller parameters; all its
    // inputs come from the graph.
    scope<ProfileComponentDefault> {
        /**
         * Scoped store for the Profile feature.
         */
        scoped<ProfileStore> {
            // Arguments are positional, so the main dispatcher must stay second and the IO
            // dispatcher third, matching the provider's constructor. The other four are filled by
            // type.
            ProfileStoreProvider(
                get(),
                get<DispatchersProvider>().main(),
                get<DispatchersProvider>().io(),
                get(),
                get(),
                get(),
                get(),
            ).provide()
        }
    }

    /**
     * Factory for PromoCodeComponent.
     */
    factory<PromoCodeComponent> { params ->
        PromoCodeComponentDefault(params.get())
    }

    // Same pattern as the profile store: one promo code store per `PromoCodeComponentDefault`
    // scope instance.
    scope<PromoCodeComponentDefault> {
        /**
         * Scoped store for the Promo Code feature.
         */
        scoped<PromoCodeStore> {
            // Positional arguments again: one graph dependency, the main and IO dispatchers in
            // that order, then one more graph dependency.
            PromoCodeStoreProvider(
                get(),
                get<DispatchersProvider>().main(),
                get<DispatchersProvider>().io(),
                get(),
            ).provide()
        }
    }

    /**
     * Factory for FuelTypeComponentDefault.
     */
    factory<FuelTypeComponent> { params ->
        val preferredFuelGrade = params.get<String>()
        // The caller must pass a `String` (the preferred grade) among the parameters, together
        // with the value taken for the component's first argument. Without the string, the
        // `params.get<String>()` lookup fails.
        FuelTypeComponentDefault(params.get(), preferredFuelGrade)
    }

    // The store's first argument comes from parameters supplied when the store is requested.
    // Because the definition is scoped, those parameters are only read on the first lookup in a
    // scope; later lookups return the cached store whatever they pass.
    scope<FuelTypeComponentDefault> {
        /**
         * Scoped store for the Fuel Type feature.
         */
        scoped<FuelTypeStore> { params ->
            FuelTypeStoreProvider(
                params.get(),
                get(),
                get(),
                get(),
                get<DispatchersProvider>().main(),
                get<DispatchersProvider>().io(),
            ).provide()
        }
    }

    /**
     * Factory for NotificationsComponent.
     */
    factory<NotificationsComponent> { params ->
        NotificationsComponentDefault(params.get())
    }

    // One notification store per `NotificationsComponentDefault` scope instance.
    scope<NotificationsComponentDefault> {
        /**
         * Scoped store for the Notifications feature.
         */
        scoped<NotificationStore> {
            // Only the main dispatcher is passed here, unlike the other store providers, which
            // also receive the IO dispatcher. The remaining three arguments come from the graph.
            NotificationStoreProvider(
                get(),
                get<DispatchersProvider>().main(),
                get(),
                get(),
            ).provide()
        }
    }
    // The notification settings are kept in the app's key-value store.
    factory<SetNotificationSettingUseCase> { SetNotificationSettingUseCaseImpl(get(named("platformKVStore"))) }
    // Both use cases ask for the definition qualified as `platformKVStore`. An unqualified `get()`
    // would instead look for a binding with no name, so the qualifier must match the one the
    // key-value store is registered under.
    factory<GetStoredNotificationSettingsUseCase> { GetStoredNotificationSettingsUseCaseImpl(get(named("platformKVStore"))) }

    // The CCPA screens' view models, one per screen, built from the caller's parameters.
    scope<CcpaScope> {
        // Both constructor arguments come from the caller's parameters, in the order they were
        // passed. As a scoped definition, they are consumed only when the view model is first
        // created in a `CcpaScope` instance.
        scoped<CcpaViewModel> { params ->
            CcpaViewModel(params.get(), params.get())
        }
    }

    // Named arguments keep each value tied to its parameter. The component context and CCPA data
    // come from the caller, while the dispatcher and the three use cases come from the graph.
    scope<SubmitDataRequestScope> {
        /**
         * Scoped view model for submit CCPA request screen.
         */
        scoped { params ->
            SubmitDataRequestViewModel(
                componentContext = params.get(),
                ioContext = get<DispatchersProvider>().io(),
                ccpaData = params.get(),
                getUserEmailUseCase = get(),
                getUserUuidUseCase = get(),
                ccpaSubmitUseCase = get(),
            )
        }
    }

    // Positional: the IO dispatcher, one caller parameter, then two graph dependencies.
    scope<ConfirmDataRequestScope> {
        /**
         * Scoped View Model for Confirm Data Request screen.
         */
        scoped { params ->
            ConfirmDataRequestViewModel(
                get<DispatchersProvider>().io(),
                params.get(),
                get(),
                get(),
            )
        }
    }
    // Privacy requests are Zendesk tickets; comments through the support service go under the user service.
    factory<CcpaZendeskRepository> { CcpaZendeskRepositoryImpl() }
    // Both CCPA use cases take a single dependency resolved by type, and as factories each
    // injection gets a new instance.
    factory<CcpaSubmitUseCase> { CcpaSubmitUseCaseImpl(get()) }
    factory<CcpaConfirmUseCase> { CcpaConfirmUseCaseImpl(get()) }
    // The comment use case goes through `CcpaMapiRepositoryImpl` rather than the Zendesk
    // repository registered above.
    factory<CcpaAddCommentUseCase> {
        // Builds the same client chain as the gas type API, with the Cashout environment passed to
        // `ApiClientProviderImpl`. Here `CcpaRestApi` receives only the resulting `RestApi`.
        CcpaMapiAddCommentUseCaseDefault(CcpaMapiRepositoryImpl(CcpaRestApi(get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Cashout) }) })))
    }
}
