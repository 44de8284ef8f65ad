package com.rallara.mobile.common.main.presentation.di

import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault.Configuration
import com.rallara.mobile.common.main.presentation.main.store.MainStoreFactory
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.offerhistory.data.api.OfferHistoryRestApi
import com.rallara.mobile.common.offerhistory.domain.usecase.GetOfferHistoryUseCase
import com.rallara.mobile.common.offerhistory.presentation.OfferHistoryScope
import com.rallara.mobile.common.offerhistory.presentation.OfferHistoryViewModel
import com.rallara.mobile.common.util.dispatchers.DispatchersProvider
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.parametersOf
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

    // The history tab's offer history (shown when the offer history flag is on), through the offers service.
    scope<OfferHistoryScope> {
        scoped { params ->
            val restApi = get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Offers) }) }
            OfferHistoryViewModel(params.get(), Dispatchers.IO, GetOfferHistoryUseCase(OfferHistoryRestApi(restApi, get())))
        }
    }
}
