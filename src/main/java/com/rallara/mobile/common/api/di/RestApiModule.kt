package com.rallara.mobile.common.api.di

import apiconfig.ApiClientProvider
import apiconfig.CashoutEnvironment
import com.rallara.mobile.common.api.base.HttpJsonClient
import com.rallara.mobile.common.api.base.RestApi
import io.ktor.client.engine.HttpClientEngine
import network.DefaultDevOverrides
import network.DevOverrides
import network.HttpEngineProvider
import org.koin.dsl.module

val restApiModule = module {
    // One engine for the whole app, shared by every HttpJsonClient.
    single<HttpClientEngine> { HttpEngineProvider.engine }

    // Singleton, so the timeouts, user agent and JSON settings are fixed for all RestApi
    // instances.
    single<HttpJsonClient> {
        HttpJsonClient(engine = get(), json = get(), appVersion = get())
    }

    single<DevOverrides> { DefaultDevOverrides() }

    // The ApiClientProvider parameter is required, the CashoutEnvironment parameter is optional.
    factory<RestApi> { params ->
        RestApi(
            get(),
            params.get<ApiClientProvider>(),
            params.getOrNull<CashoutEnvironment>(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
