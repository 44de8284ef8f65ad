package com.rallara.mobile.common.api.di

import com.rallara.mobile.common.api.base.CookieStore
import com.rallara.mobile.common.api.base.NoSigningCredentials
import com.rallara.mobile.common.api.base.RequestHeaders
import com.rallara.mobile.common.api.base.TokenProvider
import com.rallara.mobile.common.api.base.UnauthorizedEventWatcher
import com.rallara.mobile.common.api.base.UnauthorizedWatcher
import com.rallara.mobile.common.api.config.ApiClientProvider
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.api.config.DevOverrides
import com.rallara.mobile.common.api.config.HttpEngineProvider
import com.rallara.mobile.common.api.base.HttpJsonClient
import com.rallara.mobile.common.api.base.RestApi
import io.ktor.client.engine.HttpClientEngine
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

    // The signing key and secret every RestApi reads before a request.
    single<RequestHeaders> { NoSigningCredentials }
    single<CookieStore> { NoSigningCredentials }

    // One watcher, so the app's root sees the refusals of every client.
    single { UnauthorizedEventWatcher() }
    single<UnauthorizedWatcher> { get<UnauthorizedEventWatcher>() }

    // The base URL of the service passed as the parameter.
    factory<ApiClientProviderImpl> { params ->
        ApiClientProviderImpl(params.get<ApiEnvironment.Service>(), get())
    }

    // The ApiClientProvider parameter is required, the CashoutEnvironment parameter is optional.
    factory<RestApi> { params ->
        RestApi(
            get(),
            params.get<ApiClientProvider>(),
            params.getOrNull<TokenProvider>(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
