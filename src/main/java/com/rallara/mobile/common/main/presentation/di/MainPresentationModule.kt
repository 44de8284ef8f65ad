package com.rallara.mobile.common.main.presentation.di

import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault.Configuration
import com.rallara.mobile.common.main.presentation.main.store.MainStoreFactory
import com.rallara.mobile.common.util.dispatchers.DispatchersProvider
import org.koin.dsl.module

internal val mainPresentationModule = module {
    // Parameters are read by type: the context, then the Configuration and the CcpaArgs, which may
    // be absent. A missing Configuration falls back to Discovery(null), so the component always
    // has a starting screen.
    factory<MainRootComponent> { params ->
        MainRootComponentDefault(
            params.get(),
            params.getOrNull<Configuration>() ?: Configuration.Discovery(null),
            params.getOrNull(),
        )
    }

    // This is a factory, so each request builds a new MainStoreFactory.
    factory { MainStoreFactory(get(), get(), get(), get(), get(), get<DispatchersProvider>().main()) }
}
