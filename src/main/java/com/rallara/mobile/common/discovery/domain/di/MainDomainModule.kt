package com.rallara.mobile.common.discovery.domain.di

import com.rallara.mobile.common.discovery.domain.usecase.AppPingUseCase
import com.rallara.mobile.common.discovery.domain.usecase.AppPingUseCaseImpl
import com.rallara.mobile.common.discovery.domain.usecase.GetOfferDetailsUseCase
import com.rallara.mobile.common.discovery.domain.usecase.GetOfferDetailsUseCaseImpl
import com.rallara.mobile.common.discovery.domain.usecase.InvalidateOfferListUseCase
import com.rallara.mobile.common.discovery.domain.usecase.InvalidateOfferListUseCaseImpl
import com.rallara.mobile.common.discovery.domain.usecase.LogoutUseCase
import com.rallara.mobile.common.discovery.domain.usecase.LogoutUseCaseImpl
import com.rallara.mobile.common.discovery.domain.usecase.OfferListInvalidation
import com.rallara.mobile.common.discovery.domain.usecase.ShouldRefreshClaimedOffersUseCase
import com.rallara.mobile.common.discovery.domain.usecase.ShouldRefreshClaimedOffersUseCaseImpl
import com.rallara.mobile.common.discovery.domain.usecase.ShouldRefreshOfferListUseCase
import com.rallara.mobile.common.discovery.domain.usecase.ShouldRefreshOfferListUseCaseImpl
import org.koin.dsl.module

// import com.rallara.mobile.common.discovery.domain.usecase.LoadOfferDetailsUseCase
// import com.rallara.mobile.common.discovery.domain.usecase.LoadOfferDetailsUseCaseImpl
import com.rallara.mobile.common.discovery.domain.usecase.OfferExpiryUseCaseImpl
import com.rallara.mobile.common.discovery.domain.usecase.transact.GetTransactStepPwgcUseCase
import com.rallara.mobile.common.discovery.domain.usecase.transact.GetTransactStepPwgcUseCaseImpl
import com.rallara.mobile.common.discovery.domain.usecase.transact.GetTransactStepReceiptlessUseCase
import com.rallara.mobile.common.discovery.domain.usecase.transact.GetTransactStepReceiptlessUseCaseImpl
// import com.rallara.mobile.common.discovery.domain.usecase.transact.GetTransactStepUseCase
// import com.rallara.mobile.common.discovery.domain.usecase.transact.GetTransactStepUseCaseImpl
// import com.rallara.mobile.common.discovery.domain.usecase.transact.TransactStepValidator
// import com.rallara.mobile.common.discovery.domain.usecase.transact.TransactStepValidatorImpl
// import offers.DiscoveryRepository
// import offers.DiscoveryRepositoryImpl
// import offers.ExpiryTracker
// import offers.ExpiryTrackerImpl
// import offers.OfferDetailsSource
// import offers.OfferDetailsSourceImpl
import com.rallara.mobile.common.discovery.domain.usecase.OfferExpiryUseCase
// import offers.OfferListUseCase
// import offers.OfferListUseCaseImpl
// import offers.OfferRedemptionUseCase
// import offers.OfferRedemptionUseCaseImpl
// import offers.OfferStatusUseCase
// import offers.OfferStatusUseCaseImpl
// import offers.OffersFetcher
// import offers.OffersFetcherImpl
// import offers.OffersRepository
// import offers.OffersRepositoryImpl
// import receipts.ReceiptStorage
// import receipts.ReceiptStorageImpl

/**
 * Koin module for the discovery domain layer. Each get() is resolved by type at creation time, so
 * every constructor dependency must be bound in this module or another loaded module, or creating
 * the instance fails with a resolution error.
 */
val discoveryDomainModule = module {
    // The bindings commented out below wait for their classes:
    // LoadOfferDetailsUseCaseImpl is in
    // files that do not compile yet (pending.txt); the types imported
    // from offers.* and receipts.*, GetTransactStepUseCaseImpl and TransactStepValidator(Impl)
    // exist nowhere in the tree and nothing resolves them.
    // Factories build a new instance on every injection, so these use cases and sources keep no
    // state between callers. Shared state lives in the singletons below.
    // factory<OffersFetcher> { OffersFetcherImpl(get()) }
    factory<GetOfferDetailsUseCase> {
        GetOfferDetailsUseCaseImpl(get(), get())
    }
    // factory<LoadOfferDetailsUseCase> {
    //     LoadOfferDetailsUseCaseImpl(get(), get(), get())
    // }

    // The three get() calls are resolved by their constructor parameter types, not by their
    // position, so reordering the parameters needs no change here.
    // factory<GetTransactStepUseCase> {
    //     GetTransactStepUseCaseImpl(
    //         get(),
    //         get(),
    //         get()
    //     )
    // }

    // factory<ReceiptStorage> { ReceiptStorageImpl(get()) }

    factory<GetTransactStepReceiptlessUseCase> {
        GetTransactStepReceiptlessUseCaseImpl(get())
    }
    // factory<TransactStepValidator> {
        // Built with no dependencies, so it resolves even when nothing else in the module is
        // bound.
    //     TransactStepValidatorImpl()
    // }
    factory<GetTransactStepPwgcUseCase> {
        GetTransactStepPwgcUseCaseImpl(get())
    }

    // The repositories and the expiry tracker are singletons, so every consumer shares one
    // instance and any state it holds. Changing one to a factory would give each caller its own
    // separate copy.
    // single<DiscoveryRepository> { DiscoveryRepositoryImpl(get()) }
    // single<OffersRepository> { OffersRepositoryImpl(get()) }
    // single<ExpiryTracker> { ExpiryTrackerImpl(get()) }

    // factory<OfferDetailsSource> {
    //     OfferDetailsSourceImpl(get())
    // }

    factory<OfferExpiryUseCase> {
        OfferExpiryUseCaseImpl()
    }

    // factory<OfferListUseCase> {
    //     OfferListUseCaseImpl(get())
    // }

    // factory<OfferStatusUseCase> {
    //     OfferStatusUseCaseImpl(get())
    // }

    // factory<OfferRedemptionUseCase> {
    //     OfferRedemptionUseCaseImpl(get())
    // }

    factory<AppPingUseCase> {
        AppPingUseCaseImpl(get(), get(), get())
    }

    // One record of whether the offer list went stale, shared by whoever invalidates it and
    // the discovery screen that reloads it.
    single { OfferListInvalidation() }
    factory<InvalidateOfferListUseCase> { InvalidateOfferListUseCaseImpl(get()) }
    factory<ShouldRefreshOfferListUseCase> { ShouldRefreshOfferListUseCaseImpl(get()) }
    // Single, so the claimed offers of the last look are remembered between looks.
    single<ShouldRefreshClaimedOffersUseCase> { ShouldRefreshClaimedOffersUseCaseImpl(get()) }
    factory<LogoutUseCase> { LogoutUseCaseImpl(get(), get()) }
}
