package com.rallara.mobile.common.main.presentation.di

import c20.MainStoreDependencies
import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault.Configuration
import com.rallara.mobile.common.main.presentation.main.store.MainStore
import com.rallara.mobile.common.main.presentation.main.store.MainStoreFactory
import com.rallara.mobile.common.main.presentation.main.store.MainStoreProvider
import ls.module
import w60.StoreRuntime

internal val mainPresentationModule = module {
    // Parameters are read by position. The second and fourth may be absent. A missing
    // Configuration falls back to Default(null), so the component always has a starting screen.
    factory<MainRootComponent> { params ->
        MainRootComponentDefault(
            params.get(),
            params.getOrNull(),
            params.getOrNull<Configuration>() ?: Configuration.Default(null),
            params.getOrNull(),
            get(),
        )
    }

    // This is a factory, so each request builds a new MainStoreFactory.
    factory { MainStoreFactory(get()) }

    // The store lives as long as the root component's scope
    scope<MainRootComponentDefault> {
        // One MainStore exists per MainRootComponentDefault scope and is shared within it.
        // StoreRuntime is resolved twice, once for its scope() and once for its context().
        scoped<MainStore> {
            MainStoreProvider(
                MainStoreDependencies(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get<StoreRuntime>().scope(),
                    get<StoreRuntime>().context(),
                ),
            ).provide()
        }
    }
}
