package com.rallara.mobile.common.moments.presentation.di

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.main.navigation.args.MomentsArgs
import com.rallara.mobile.common.moments.presentation.MomentsViewModel
import org.koin.dsl.module
import scope.MomentsScope
import settings.MomentsSettingsProvider
import store.MomentsStore

/**
 * Registrations are tied to MomentsScope, so each store and view model lives only as long as that
 * scope instance.
 */
val momentsPresentationModule = module {
    scope<MomentsScope> {
        // A factory gives every get() a new MomentsStore, so the view model's store = get()
        // receives a fresh store each time it is built.
        factory { MomentsStore(get()) }
    }
    scope<MomentsScope> {
        // Scoped keeps one view model per scope; the parameters are read only on the first
        // resolution, later calls return that instance.
        scoped { params ->
            MomentsViewModel(
                initialArgs = params.get<MomentsArgs>(),
                getAccounts = get(),
                settings = get<MomentsSettingsProvider>().settings(),
                tracker = get(),
                componentContext = params.get<ComponentContext>(),
                formatter = get(),
                mapper = get(),
                store = get(),
            )
        }
    }
}
