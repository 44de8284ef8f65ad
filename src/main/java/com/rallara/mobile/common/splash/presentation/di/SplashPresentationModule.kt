/*
 * Registers the splash screen's Koin bindings: a new SplashComponentImpl for each request, and a
 * SplashStore scoped to each SplashComponentImpl instance. The store draws on the use cases and
 * store factory resolved from the container, plus main and IO contexts from DispatchersProvider.
 */
package com.rallara.mobile.common.splash.presentation.di

import com.rallara.mobile.common.splash.presentation.SplashComponentImpl
import com.rallara.mobile.common.splash.presentation.store.SplashStore
import com.rallara.mobile.common.splash.presentation.store.SplashStoreProvider
import com.rallara.mobile.common.util.dispatchers.DispatchersProvider
import org.koin.dsl.module
import com.rallara.mobile.common.splash.presentation.SplashComponent
import com.rallara.mobile.common.api.base.AppVersion

val splashPresentationModule = module {
    // Callers must pass the component context as the first parameter, since params.get() reads it
    // from there; the app version is unwrapped from AppVersion to its value.
    factory<SplashComponent> { params ->
        SplashComponentImpl(
            componentContext = params.get(),
            analyticsTracker = get(),
            appVersion = get<AppVersion>().value
        )
    }
    // The store lives as long as the splash component's scope
    scope<SplashComponentImpl> {
        // provide() builds the store once per scope, handing it the main context and the IO
        // context.
        scoped<SplashStore> {
            SplashStoreProvider(
                storeFactory = get(),
                authenticationStateUseCase = get(),
                addLoginReasonUseCase = get(),
                mainContext = get<DispatchersProvider>().main(),
                ioContext = get<DispatchersProvider>().io()
            ).provide()
        }
    }
}
