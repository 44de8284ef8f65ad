package com.rallara.mobile.common.wallet.domain.di

import org.koin.dsl.module
import com.rallara.mobile.common.wallet.domain.usecase.DeletePaymentMethodUseCaseImpl
import com.rallara.mobile.common.wallet.domain.usecase.GetSelectedPaymentMethodUseCaseImpl
import com.rallara.mobile.common.wallet.domain.usecase.RefreshUntilPaymentMethodAddedUseCaseImpl
import walletusecase.AddPaymentMethodUseCase
import walletusecase.AddPaymentMethodUseCaseImpl
import walletusecase.ClearWalletCacheUseCase
import walletusecase.ClearWalletCacheUseCaseImpl
import com.rallara.mobile.common.wallet.domain.usecase.DeletePaymentMethodUseCase
import walletusecase.GetPaymentMethodUseCase
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCaseImpl
import com.rallara.mobile.common.wallet.domain.usecase.GetSelectedPaymentMethodUseCase
import walletusecase.GetWalletBalanceUseCase
import walletusecase.GetWalletBalanceUseCaseImpl
import walletusecase.GetWalletTransactionsUseCase
import walletusecase.GetWalletTransactionsUseCaseImpl
import walletusecase.ObserveWalletUpdatesUseCase
import walletusecase.ObserveWalletUpdatesUseCaseImpl
import com.rallara.mobile.common.wallet.domain.usecase.RefreshUntilPaymentMethodAddedUseCase

/**
 * Every binding here is a factory, so Koin builds a new use case instance on each injection rather
 * than sharing one. Any state a use case holds is therefore never shared between consumers.
 */
val walletDomainModule = module {
    factory<GetWalletBalanceUseCase> {
        GetWalletBalanceUseCaseImpl(walletRepository = get())
    }

    factory<GetSelectedPaymentMethodUseCase> {
        GetSelectedPaymentMethodUseCaseImpl(walletRepository = get())
    }

    // The interface is singular and the implementation plural. Keep both names as they are when
    // resolving or replacing this binding.
    factory<GetPaymentMethodUseCase> {
        GetPaymentMethodsUseCaseImpl(walletRepository = get())
    }

    factory<AddPaymentMethodUseCase> {
        AddPaymentMethodUseCaseImpl(walletRepository = get())
    }

    // These two use cases take no constructor arguments, so they do not depend on the wallet
    // repository binding. All the other factories call get() to resolve that repository.
    factory<ClearWalletCacheUseCase> {
        ClearWalletCacheUseCaseImpl()
    }

    factory<RefreshUntilPaymentMethodAddedUseCase> {
        RefreshUntilPaymentMethodAddedUseCaseImpl(walletRepository = get())
    }

    factory<GetWalletTransactionsUseCase> {
        GetWalletTransactionsUseCaseImpl(walletRepository = get())
    }

    factory<DeletePaymentMethodUseCase> {
        DeletePaymentMethodUseCaseImpl(walletRepository = get())
    }

    factory<ObserveWalletUpdatesUseCase> {
        ObserveWalletUpdatesUseCaseImpl()
    }
}
