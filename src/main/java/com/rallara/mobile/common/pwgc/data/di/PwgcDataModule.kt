package com.rallara.mobile.common.pwgc.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.pwgc.data.api.PwgcRestApi
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import com.rallara.mobile.common.pwgc.data.api.PwgcApi

/** The api is a singleton, so one client is built and shared for the whole Koin scope. */
val pwgcDataModule = module {
    single<PwgcApi> {
        // The REST client is resolved with the pay-with-gift-card service's base URL.
        PwgcRestApi(get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Pwgc) }) }, get())
    }
}
