package com.rallara.mobile.common.claimed.offers.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.claimed.offers.data.api.ClaimedOffersRestApi
import com.rallara.mobile.common.claimed.offers.data.api.ClaimedOffersApi
import com.rallara.mobile.common.claimed.offers.domain.repository.ClaimedOffersRepository
import com.rallara.mobile.common.claimed.offers.data.repository.ClaimedOffersRepositoryImpl
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Koin module wiring the claimed-offers API, data source and repository. Each is a single, so
 * every consumer shares one instance per Koin context.
 */
val claimedOffersDataModule = module {

    // Registered as the ClaimedOffersApi interface, so consumers must request that type rather
    // than ClaimedOffersRestApi.
    single<ClaimedOffersApi> {
        val getUserUuidUseCase = get<GetUserUuidUseCase>()
        // The RestApi is resolved with the offers service's base URL as its ApiClientProvider.
        ClaimedOffersRestApi(
            get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Offers) }) },
            getUserUuidUseCase,
        )
    }

    // Depends on the ClaimedOffersApi single, so a RestApi binding must be resolvable when this is
    // first requested.
    // ClaimedOffersDataSource(Impl) exists nowhere in the tree and nothing resolves it: the
    // repository reads the ClaimedOffersApi itself.
    // single<ClaimedOffersDataSource> {
    //     ClaimedOffersDataSourceImpl(
    //         api = get<ClaimedOffersApi>(),
    //     )
    // }

    single<ClaimedOffersRepository> {
        ClaimedOffersRepositoryImpl(
            claimedOffersDataSource = get<ClaimedOffersApi>(),
        )
    }

}
