package com.rallara.mobile.common.cashout.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.cashout.data.api.CashoutRestApi
import apiservice.CashoutApiServiceDefinition
import apiservice.CashoutMapper
import cashoutdatasource.CashoutDataSource
import org.koin.dsl.module
import cashoutlocal.CashoutLocalDataSource
import cashoutlocal.CashoutRemoteRepository
import cashoutrepository.CashoutRepositoryImpl
import cashoutgateway.CashoutGateway
import session.SessionProvider
import restapi.RestApiFactory

val cashoutDataModule = module {

    // Koin resolves definitions lazily, so this may depend on CashoutDataSource, which is declared
    // further down.
    single<CashoutLocalDataSource> {
        CashoutRemoteRepository(get<CashoutDataSource>())
    }

    // Declared as single, so every consumer of CashoutGateway shares this one instance and the
    // local data source under it.
    single<CashoutGateway> {
        CashoutRepositoryImpl(
            localDataSource = get<CashoutLocalDataSource>(),
            session = get<SessionProvider>()
        )
    }

    single<CashoutDataSource> {
        CashoutRestApi(
            // The RestApi instance is resolved with parameters built from the cashout service definition
            api = get<RestApi> { RestApiFactory.createParameters(this, get<CashoutApiServiceDefinition>()) },
            mapper = get<CashoutMapper>()
        )
    }
}
