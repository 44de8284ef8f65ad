package com.rallara.mobile.common.wallet.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.wallet.data.api.WalletRestApi
import com.rallara.mobile.common.wallet.domain.repository.PaymentMethodRepository
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/** One WalletRestApi, built on first request and shared, is the wallet's repository. */
val walletDataModule = module {
    single<PaymentMethodRepository> {
        // The RestApi is resolved with the wallet service's base URL as its ApiClientProvider.
        WalletRestApi(
            get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Wallet) }) },
            get()
        )
    }
}
