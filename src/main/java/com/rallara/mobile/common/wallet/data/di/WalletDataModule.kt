package com.rallara.mobile.common.wallet.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.wallet.data.api.WalletRestApi
import network.ApiClientProvider
import network.CashoutApiServiceDefinition
import network.CashoutMapper
import org.koin.dsl.module
import restapi.create
import walletapi.WalletCacheSource
import walletdomain.WalletRepository
import walletrepository.WalletMapper
import walletsource.WalletLocalSource
import walletsource.WalletRepositoryHolder

/**
 * Three singletons chained by type: WalletRepository wraps WalletLocalSource, which wraps
 * WalletCacheSource, so each is built once on first request and shared.
 */
val walletDataModule = module {
    single<WalletCacheSource> {
        val mapper = get<CashoutMapper>()
        // The RestApi is resolved with the CashoutApiServiceDefinition cast to ApiClientProvider;
        // if that definition is not an ApiClientProvider, resolution throws ClassCastException.
        WalletRestApi(
            get<RestApi> { create(this, get<CashoutApiServiceDefinition>() as ApiClientProvider) },
            mapper
        )
    }
    single<WalletLocalSource> {
        WalletRepositoryHolder(get<WalletCacheSource>())
    }
    single<WalletRepository> {
        WalletMapper(get<WalletLocalSource>())
    }
}
