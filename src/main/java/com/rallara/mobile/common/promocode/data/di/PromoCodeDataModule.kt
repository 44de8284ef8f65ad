/*
 * Registers the promo code data layer in Koin as singletons: the API client, a data source built
 * on a resolved dependency, and a repository over that data source. Each is created on first
 * lookup and reused afterwards, so the whole promo code flow shares one API, one data source and
 * one repository.
 */
package com.rallara.mobile.common.promocode.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.promocode.data.api.PromoCodeApi
import com.rallara.mobile.common.promocode.data.api.PromoCodeRestApi
import com.rallara.mobile.common.promocode.data.datasource.PromoCodeDataSource
import com.rallara.mobile.common.promocode.data.datasource.PromoCodeDataSourceImpl
import com.rallara.mobile.common.promocode.data.repository.PromoCodeRepositoryImpl
import com.rallara.mobile.common.promocode.domain.repository.PromoCodeRepository
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val promoCodeDataModule = module {
    single<PromoCodeDataSource> {
        PromoCodeDataSourceImpl(get())
    }
    single<PromoCodeRepository> {
        PromoCodeRepositoryImpl(get<PromoCodeDataSource>())
    }
    single<PromoCodeApi> {
        // The RestApi instance is resolved with the cashout service's base URL
        PromoCodeRestApi(
            get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Cashout) }) },
            get()
        )
    }
}
