package com.rallara.mobile.common.cashout.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.cashout.data.api.CashoutRestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.cashout.data.api.CashoutApi as CashoutDataSource
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import com.rallara.mobile.common.cashout.domain.repository.CashoutRepository as CashoutGateway
import com.rallara.mobile.common.cashout.data.repository.CashoutRepositoryImpl

val cashoutDataModule = module {

    // Declared as single, so every consumer of CashoutGateway shares this one instance and the
    // data source under it.
    single<CashoutGateway> {
        CashoutRepositoryImpl(
            api = get<CashoutDataSource>(),
            restApi = get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Cashout) }) },
            getUserUuidUseCase = get()
        )
    }

    single<CashoutDataSource> {
        CashoutRestApi(
            // The RestApi instance is resolved with parameters built from the cashout service definition
            restApi = get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Cashout) }) },
            getUserUuidUseCase = get()
        )
    }
}
