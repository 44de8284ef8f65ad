/*
 * Registers the referral screen's Koin definitions: a component factory that takes its component
 * context at call time, a use case factory, and a ReferralStore that lives in a scope tied to
 * ReferralComponentImpl.
 */
package com.rallara.mobile.common.referral.presentation.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.rallara.mobile.common.referral.presentation.ReferralComponentImpl
import com.rallara.mobile.common.referral.presentation.store.ReferralStore
import com.rallara.mobile.common.referral.presentation.store.ReferralStoreImpl
import com.rallara.mobile.common.referral.presentation.ReferralComponent
import com.rallara.mobile.common.referral.domain.usecase.GetReferralUseCase
import com.rallara.mobile.common.referral.domain.usecase.GetReferralUseCaseImpl
import com.rallara.mobile.common.util.dispatchers.DispatchersProvider
import org.koin.dsl.module

val referralPresentationModule = module {
    // A new component is built on each request, and params.get() reads the first runtime
    // parameter, so callers must pass the component context with parametersOf.
    factory<ReferralComponent> { params ->
        ReferralComponentImpl(
            componentContext = params.get(),
            shareProvider = get(),
        )
    }

    factory<GetReferralUseCase> { GetReferralUseCaseImpl(get()) }

    scope<ReferralComponentImpl> {
        // Scoped means one store per open ReferralComponentImpl scope, and resolving it outside
        // such a scope fails.
        scoped<ReferralStore> {
            val storeFactory: StoreFactory = get()
            // The dispatchers are read once, when the store is created, not on each use.
            val mainContext = get<DispatchersProvider>().main()
            val ioContext = get<DispatchersProvider>().io()
            // The last two arguments are resolved by type from Koin when the store is first
            // created.
            ReferralStoreImpl(storeFactory, mainContext, ioContext, get(), get())
        }
    }
}
