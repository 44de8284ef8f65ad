/*
 * Registers the receiptless check-in with Koin: a single repository built on a RestApi for the
 * Offers service, factories for the location and check-in use cases, and a view model that lives
 * in ReceiptlessLoadScope and gets its ComponentContext and ReceiptlessLoadArgs as parameters when
 * it is resolved.
 */
package com.rallara.mobile.common.pluginreceiptless.di

import com.arkivanov.decompose.ComponentContext
import com.rallara.consumer.android.discover.data.repository.DiscoverPostClaimNotificationRepositoryImpl
import com.rallara.consumer.android.discover.domain.usecase.CancelPostClaimNotificationUseCase
import com.rallara.consumer.android.discover.data.workmanager.DiscoverPostClaimWorkSchedulerImpl
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.location.domain.usecase.LastKnownLocationUseCase
import com.rallara.mobile.common.location.domain.usecase.LastKnownLocationUseCaseImpl
import com.rallara.mobile.common.pluginreceiptless.data.api.PluginReceiptlessRestApi
import com.rallara.mobile.common.pluginreceiptless.domain.repository.CheckInOfferRepository
import com.rallara.mobile.common.pluginreceiptless.domain.usecase.PluginReceiptlessCheckInOfferUseCase
import com.rallara.mobile.common.pluginreceiptless.domain.usecase.PluginReceiptlessCheckInOfferUseCaseImpl
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadArgs
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadScope
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/** The receiptless plugin: the offer service's check-in, its use case and the loading screen's view model. */
val pluginReceiptlessModule = module {
    // One repository per Koin container; its RestApi is resolved with an ApiClientProviderImpl
    // built for ApiEnvironment.Service.Offers, so check-ins use that service's client, and the
    // second argument is resolved by type.
    single<CheckInOfferRepository> {
        PluginReceiptlessRestApi(
            get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Offers) }) },
            get(),
        )
    }
    // Where the user is for the check-in (no other module binds it yet).
    factory<LastKnownLocationUseCase> { LastKnownLocationUseCaseImpl(get()) }
    // A new use case on each injection, with its two arguments resolved by type from this
    // container.
    factory<PluginReceiptlessCheckInOfferUseCase> { PluginReceiptlessCheckInOfferUseCaseImpl(get(), get()) }
    scope<ReceiptlessLoadScope> {
        // Resolving needs a ComponentContext and a ReceiptlessLoadArgs among the parameters, or
        // params.get fails. The cancel use case and its scheduler are built here from
        // androidContext() rather than resolved, and Dispatchers.IO is passed as the view model's
        // dispatcher.
        scoped { params ->
            ReceiptlessLoadViewModel(
                params.get<ComponentContext>(),
                params.get<ReceiptlessLoadArgs>(),
                get(),
                CancelPostClaimNotificationUseCase(
                    DiscoverPostClaimNotificationRepositoryImpl(
                        DiscoverPostClaimWorkSchedulerImpl(androidContext())
                    )
                ),
                Dispatchers.IO,
            )
        }
    }
}
