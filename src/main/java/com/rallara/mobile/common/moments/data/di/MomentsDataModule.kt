/*
 * Wires the moments data layer into Koin as single shared instances: the API client feeds the
 * remote data source, which together with storage backs the repository. Koin resolves definitions
 * lazily at lookup, so MomentsApi may be declared after the data source that needs it.
 */
package com.rallara.mobile.common.moments.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.moments.data.api.MomentsRestApi
import com.rallara.mobile.common.storage.StorageRepository
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import com.rallara.mobile.common.moments.data.datasource.MomentsRemoteDataSource
import com.rallara.mobile.common.moments.data.datasource.MomentsRemoteDataSourceImpl
import com.rallara.mobile.common.moments.data.api.MomentsApi
import com.rallara.mobile.common.moments.data.repository.MomentsRepositoryImpl
import com.rallara.mobile.common.moments.domain.repository.MomentsRepository

public val momentsDataModule: Module = module {
    // Consumers asking for MomentsRemoteDataSource, including the repository below, all receive
    // this one instance.
    single<MomentsRemoteDataSource> {
        MomentsRemoteDataSourceImpl(get<MomentsApi>())
    }

    single<MomentsRepository> {
        MomentsRepositoryImpl(
            storageRepository = get<StorageRepository>(),
            dataSource = get<MomentsRemoteDataSource>(),
        )
    }

    // The provider is resolved first with Offers as its parameter and then handed to RestApi as
    // its parameter; getUserUuidUseCase is resolved by inferred type.
    single<MomentsApi> {
        MomentsRestApi(
            // RestApi is resolved with the offers service's base URL as its API client provider
            restApi = get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Offers) }) },
            getUserUuidUseCase = get(),
        )
    }
}
