/*
 * Registers with Koin the offer code status use case and the view model of the requesting offer
 * code screen. The use case is a factory, so each lookup builds a new one. The view model is
 * scoped, so one instance lives per RequestingOfferCodeScope and every lookup inside that scope
 * shares it.
 */
package com.rallara.mobile.common.authholdpwgc.di

import com.arkivanov.decompose.ComponentContext
import com.rallara.consumer.android.discover.data.repository.DiscoverPostClaimNotificationRepositoryImpl
import com.rallara.consumer.android.discover.data.workmanager.DiscoverPostClaimWorkSchedulerImpl
import com.rallara.consumer.android.discover.domain.usecase.CancelPostClaimNotificationUseCase
import com.rallara.mobile.common.authholdpwgc.domain.usecase.AuthHoldPwgcGetOfferCodeStatusUseCase
import com.rallara.mobile.common.authholdpwgc.domain.usecase.AuthHoldPwgcGetOfferCodeStatusUseCaseImpl
import com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.RequestingOfferCodeScope
import com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel.RequestingOfferCodeArgs
import com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel.RequestingOfferCodeViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Pay with a gift card with an auth hold: the offer code's status and the requesting offer code screen. */
val authHoldPwgcModule = module {
    // Bound to its interface so that the view model's get() can find it; its own dependency comes
    // from the container.
    factory<AuthHoldPwgcGetOfferCodeStatusUseCase> { AuthHoldPwgcGetOfferCodeStatusUseCaseImpl(get()) }
    scope<RequestingOfferCodeScope> {
        // Callers must pass a ComponentContext and a RequestingOfferCodeArgs as parameters, which
        // are read by type. The post-claim cancel use case is built here by hand, so it needs the
        // Android context to have been given to Koin at start.
        scoped { params ->
            RequestingOfferCodeViewModel(
                params.get<ComponentContext>(),
                params.get<RequestingOfferCodeArgs>(),
                get(),
                get(),
                CancelPostClaimNotificationUseCase(DiscoverPostClaimNotificationRepositoryImpl(DiscoverPostClaimWorkSchedulerImpl(androidContext()))),
                Dispatchers.IO,
            )
        }
    }
}
