package com.rallara.mobile.common.splash.presentation.di

import com.rallara.mobile.common.splash.presentation.SplashComponentImpl
import com.rallara.mobile.common.splash.presentation.store.SplashStore
import com.rallara.mobile.common.splash.presentation.store.SplashStoreProvider
import dispatchers.SplashDispatchers
import org.koin.dsl.module
import splashapi.SplashComponent
import splashconfig.SplashParams

val splashPresentationModule = module {
    // A factory, so each resolution builds a new component; the caller must pass the component
    // context as the first parameter or resolution fails.
    factory<SplashComponent> { params ->
        SplashComponentImpl(
            componentContext = params.get(),
            router = get(),
            splashParams = get<SplashParams>().value
        )
    }
    // The store lives as long as the splash component's scope
    scope<SplashComponentImpl> {
        // Scoped, so one store per component instance, shared by everything resolved within that
        // scope.
        scoped<SplashStore> {
            SplashStoreProvider(
                repository = get(),
                executor = get(),
                mainContext = get<SplashDispatchers>().main(),
                ioContext = get<SplashDispatchers>().io()
            ).provide()
        }
    }
}
