package com.rallara.mobile.common.promocode.data.di

import apiservice.CashoutApiServiceDefinition
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.promocode.data.api.PromoCodeRestApi
import com.rallara.mobile.common.promocode.data.datasource.PromoCodeDataSourceImpl
import org.koin.dsl.module
import promocodeapi.PromoCodeApi
import promocodedatasource.PromoCodeDataSource
import promocodedomain.PromoCodeRepository
import promocoderepository.PromoCodeRepositoryImpl
import restapi.RestApiFactory

/**
 * All three bindings are singletons: one data source, repository and API client for the whole app.
 */
val promoCodeDataModule = module {
    single<PromoCodeDataSource> {
        PromoCodeDataSourceImpl(get())
    }
    single<PromoCodeRepository> {
        PromoCodeRepositoryImpl(get<PromoCodeDataSource>())
    }
    // Uses the cashout service definition, so promo code calls go to the same service as cashout.
    single<PromoCodeApi> {
        // The RestApi instance is resolved with parameters built from the service definition
        PromoCodeRestApi(
            get<RestApi> { RestApiFactory.createParameters(this, get<CashoutApiServiceDefinition>()) },
            get()
        )
    }
}
