package com.rallara.mobile.common.claimed.offers.data.di

import apiclient.CashoutMapper
import apiclient.RestApiKey
import apiparameters.restApiParameters
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.claimed.offers.data.api.ClaimedOffersRestApi
import com.rallara.mobile.common.claimed.offers.data.api.ClaimedOffersApi
import offersdatasource.ClaimedOffersDataSource
import offersdatasource.ClaimedOffersDataSourceImpl
import com.rallara.mobile.common.claimed.offers.domain.repository.ClaimedOffersRepository
import com.rallara.mobile.common.claimed.offers.data.repository.ClaimedOffersRepositoryImpl
import org.koin.dsl.module

/**
 * Koin module wiring the claimed-offers API, data source and repository. Each is a single, so
 * every consumer shares one instance per Koin context.
 */
val claimedOffersDataModule = module {

    // Registered as the ClaimedOffersApi interface, so consumers must request that type rather
    // than ClaimedOffersRestApi.
    single<ClaimedOffersApi> {
        val cashoutMapper = get<CashoutMapper>()
        // The RestApi is resolved with parameters built from the RestApiKey.
        ClaimedOffersRestApi(
            get<RestApi> { restApiParameters(get<RestApiKey>()) },
            cashoutMapper,
        )
    }

    // Depends on the ClaimedOffersApi single, so a RestApi binding must be resolvable when this is
    // first requested.
    single<ClaimedOffersDataSource> {
        ClaimedOffersDataSourceImpl(
            api = get<ClaimedOffersApi>(),
        )
    }

    single<ClaimedOffersRepository> {
        ClaimedOffersRepositoryImpl(
            claimedOffersDataSource = get<ClaimedOffersDataSource>(),
        )
    }

}
