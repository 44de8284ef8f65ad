package com.rallara.mobile.common.moments.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.moments.data.api.MomentsRestApi
import com.rallara.mobile.common.storage.StorageRepository
import apiclient.ApiClientProvider
import apiclient.CashoutMapper
import org.koin.core.module.Module
import org.koin.dsl.module
import restapi.RestApiFactory
import momentsdatasource.MomentsRemoteDataSource
import momentsdatasource.MomentsRemoteDataSourceImpl
import momentsapi.MomentsApi
import com.rallara.mobile.common.moments.data.repository.MomentsRepositoryImpl
import momentsrepository.MomentsRepository

/**
 * Koin resolves definitions lazily, so the order of the declarations below does not matter;
 * MomentsApi is declared after its consumer.
 */
public val momentsDataModule: Module = module {
    // Declared as single, so the whole app shares one data source and one API instance.
    single<MomentsRemoteDataSource> {
        MomentsRemoteDataSourceImpl(get<MomentsApi>())
    }

    // One repository instance is shared, so every use case works on the same cached and stored
    // state.
    single<MomentsRepository> {
        MomentsRepositoryImpl(
            storageRepository = get<StorageRepository>(),
            remoteDataSource = get<MomentsRemoteDataSource>(),
        )
    }

    single<MomentsApi> {
        MomentsRestApi(
            // RestApi is resolved with parameters built from the API client provider
            restApi = get<RestApi> { RestApiFactory.create(this, get<ApiClientProvider>()) },
            cashoutMapper = get<CashoutMapper>(),
        )
    }
}
