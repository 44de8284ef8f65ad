package com.rallara.mobile.common.referral.presentation.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.rallara.mobile.common.referral.presentation.ReferralComponentImpl
import com.rallara.mobile.common.referral.presentation.store.ReferralStore
import com.rallara.mobile.common.referral.presentation.store.ReferralStoreImpl
import com.rallara.mobile.common.referral.presentation.store.ReferralStoreProvider
import org.koin.dsl.module
import referral.ReferralComponent
import session.SessionProvider
import tracking.Tracker

val referralPresentationModule = module {
    // The first parameter must be the ComponentContext, passed by the caller with parametersOf;
    // resolving without it fails.
    factory<ReferralComponent> { params ->
        ReferralComponentImpl(
            componentContext = params.get(),
            shareProvider = get(),
        )
    }

    scope<ReferralComponentImpl> {
        // One store per ReferralComponentImpl scope, so it is shared within that scope and goes
        // when the scope closes.
        scoped<ReferralStore> {
            val storeFactory: StoreFactory = get()
            // Session and clock are read once, when the store is created, not on each use.
            val session = get<SessionProvider>().session()
            val clock = get<SessionProvider>().clock()
            val tracker: Tracker = get()
            ReferralStoreProvider(storeFactory, session, clock, tracker)
            ReferralStoreImpl(storeFactory, session, clock, tracker)
        }
    }
}
