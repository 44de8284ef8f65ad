package com.rallara.mobile.common.pwgc.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.pwgc.data.api.PwgcRestApi
import network.ApiErrorMapper
import network.DefaultApiConfig
import org.koin.dsl.module
import pwgcapi.PwgcApi
import pwgcdata.PwgcRepositoryImpl
import pwgcdatasource.PwgcDataSource
import pwgcdatasource.PwgcDataSourceImpl
import pwgcrepository.PwgcRepository
import restapi.restApiParametersOf

/**
 * Api, data source and repository are singletons, so one chain is built and shared for the whole
 * Koin scope.
 */
val pwgcDataModule = module {
    single<PwgcApi> {
        // Resolving the mapper before the client fails startup early if ApiErrorMapper is not
        // bound.
        val errorMapper = get<ApiErrorMapper>()
        // The REST client is resolved with parameters built from the API configuration.
        PwgcRestApi(get<RestApi> { restApiParametersOf(this, get<DefaultApiConfig>()) }, errorMapper)
    }

    // Each layer depends only on the one below: api, then data source, then repository.
    single<PwgcDataSource> {
        PwgcDataSourceImpl(get<PwgcApi>())
    }

    single<PwgcRepository> {
        PwgcRepositoryImpl(get<PwgcDataSource>())
    }
}
