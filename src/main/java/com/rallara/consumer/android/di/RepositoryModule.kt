/*
 * Supplies the app-wide repository bindings that feature code and use cases inject by interface.
 * Each @Provides method either wraps injected data sources in a concrete Impl or returns a
 * property of AppDependencyProvider, so those repositories are created by that provider and not
 * here. The @IoDispatcher coroutine dispatcher and the @IoScheduler Rx scheduler are passed into
 * the repositories that take them; the scheduler is bound by RxJavaModule in this package. No
 * method carries a scope annotation, so Dagger calls the method again for each injection instead
 * of caching one result.
 */
package com.rallara.consumer.android.di

import android.content.Context

import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.account.cash.out.verification.PlaidWrapper
import com.rallara.consumer.android.account.cash.out.verification.rebrand.data.PlaidRepository
import com.rallara.consumer.android.account.cash.out.verification.rebrand.data.PlaidRepositoryImpl
import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSource
import com.rallara.consumer.android.account.data.repository.UserInformationRepository
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationApiRemoteDataSource
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationStateDataSource
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepository
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepositoryImpl
import com.rallara.consumer.android.account.promocodes.data.repository.PromoCodeRepository
import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource
import com.rallara.consumer.android.ccpa.support.data.CcpaSupportRepositoryImpl
import com.rallara.consumer.android.ccpa.support.domain.CcpaSupportRepository
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutApiClient
import com.rallara.consumer.android.data.source.offer.OfferRepository
import com.rallara.consumer.android.data.source.offer.OfferRepositoryImpl
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerDataSource
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerRepository
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerRepositoryImpl
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconDataSource
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconRepository
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconRepositoryImpl
import com.rallara.consumer.android.data.source.offer.local.OfferLocalDataSource
import com.rallara.consumer.android.data.source.paymentmethod.repositories.PaymentIntentRepositoryImpl
import com.rallara.consumer.android.data.source.paymentmethod.repositories.PaymentMethodsRepositoryImpl
import com.rallara.consumer.android.data.source.paymentmethod.source.PaymentMethodIntentDataSource
import com.rallara.consumer.android.data.source.site.SiteRepository
import com.rallara.consumer.android.data.source.site.SiteRepositoryImpl
import com.rallara.consumer.android.data.source.site.local.SiteLocalDataSource
import com.rallara.consumer.android.diutils.IoDispatcher
import com.rallara.consumer.android.http.AsyncHttpClient
import com.rallara.consumer.android.landing.LandingRepository
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardRepository
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardRepositoryImpl
import com.rallara.consumer.android.receipt.data.repository.ReceiptUploadConfigRepositoryImpl
import com.rallara.consumer.android.receipt.data.source.remote.ReceiptUploadConfigRemoteDataSource
import com.rallara.consumer.android.receipt.domain.repository.ReceiptUploadConfigRepository
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.wallet.domain.repository.PaymentIntentRepository
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.reactivex.Scheduler

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Installed in SingletonComponent, so these bindings are also visible to the child components
 * below it, including ViewModelComponent, where this package binds the use cases.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RepositoryModule {
    /**
     * Because this binding is unscoped, two classes that inject OfferRepository receive two
     * OfferRepositoryImpl objects; whether they see the same data depends on the injected
     * OfferLocalDataSource.
     */
    @Provides
    fun providesOfferRepository(
        offerLocalDataSource: OfferLocalDataSource
    ): OfferRepository = OfferRepositoryImpl(offerLocalDataSource)

    /**
     * The method name says local, but callers request the binding by its return type,
     * OfferBannerRepository; the method name plays no part in resolution.
     */
    @Provides
    fun providesOfferBannerLocalRepository(
        datasource: OfferBannerDataSource
    ): OfferBannerRepository = OfferBannerRepositoryImpl(datasource)

    @Provides
    fun providesOfferHistoryListEarningsIconRepository(
        dataSource: OfferHistoryListEarningsIconDataSource
    ): OfferHistoryListEarningsIconRepository = OfferHistoryListEarningsIconRepositoryImpl(dataSource)

    @Provides
    fun providesSiteRepository(
        siteLocalDataSource: SiteLocalDataSource
    ): SiteRepository = SiteRepositoryImpl(siteLocalDataSource)

    /**
     * Returns the provider's cashOutDataSource property as the CashOutRepository, so the injected
     * object is whatever that property yields at injection time.
     */
    @Provides
    fun providesCashOutRepository(
        appDependencyProvider: AppDependencyProvider
    ): CashOutRepository = appDependencyProvider.cashOutDataSource

    /**
     * Like the cash-out binding, this binding and the promo-code binding below read from
     * AppDependencyProvider. Changing how these repositories are created means changing that
     * provider, not this module.
     */
    @Provides
    fun providesUserInformationRepository(
        dependencyProvider: AppDependencyProvider
    ): UserInformationRepository = dependencyProvider.userInformationRepository

    @Provides
    fun providesPromoCodeRepository(
        dependencyProvider: AppDependencyProvider
    ): PromoCodeRepository = dependencyProvider.promoCodeRepository

    /**
     * Each injection builds a fresh AsyncHttpClient with the argument true. Because the client is
     * created inline and not injected, no other binding shares it.
     */
    @Provides
    fun providesLandingRepository(
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): LandingRepository =
        LandingRepository(ioDispatcher, AsyncHttpClient(true))

    /**
     * Both data sources must be bound elsewhere in the graph, or Dagger fails at compile time with
     * a missing binding.
     */
    @Provides
    fun providesCcpaSupportRepository(
        userInformationLocalDataSource: UserInformationLocalDataSource,
        ccpaDataSource: CcpaDataSource
    ): CcpaSupportRepository {
        return CcpaSupportRepositoryImpl(userInformationLocalDataSource, ccpaDataSource)
    }

    @Provides
    fun providesEmailVerificationRepository(
        emailVerificationStateDataSource: EmailVerificationStateDataSource,
        emailVerificationApiRemoteDataSource: EmailVerificationApiRemoteDataSource
    ): EmailVerificationRepository = EmailVerificationRepositoryImpl(
        emailVerificationStateDataSource, emailVerificationApiRemoteDataSource
    )

    @Provides
    fun providesReceiptUploadConfigRepository(
        receiptUploadConfigRemoteDataSource: ReceiptUploadConfigRemoteDataSource
    ): ReceiptUploadConfigRepository = ReceiptUploadConfigRepositoryImpl(receiptUploadConfigRemoteDataSource)

    /**
     * The local and remote payment-method data sources are read from AppDependencyProvider, not
     * injected, and are then combined with the IO dispatcher into a new
     * PaymentMethodsRepositoryImpl.
     */
    @Provides
    fun providesPaymentsMethodsRepository(
        appDependencyProvider: AppDependencyProvider,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): PaymentMethodsRepository {
        val localDataSource = appDependencyProvider.paymentMethodRealmLocalDataSource
        val remoteDataSource = appDependencyProvider.paymentMethodRemoteDataSource
        return PaymentMethodsRepositoryImpl(localDataSource, remoteDataSource, ioDispatcher)
    }

    /**
     * Unlike the payment-methods binding, this data source comes straight from the graph.
     */
    @Provides
    fun providesPaymentIntentRepository(
        dataSource: PaymentMethodIntentDataSource,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): PaymentIntentRepository {
        return PaymentIntentRepositoryImpl(dataSource, ioDispatcher)
    }

    @Provides
    fun providesPlaidRepository(
        @ApplicationContext appContext: Context,
        plaidWrapper: PlaidWrapper,
        cashOutApiClient: CashOutApiClient
    ): PlaidRepository {
        // The package name is read from the application context at injection time and passed to
        // the Impl as a plain string. The @ApplicationContext qualifier means an activity context
        // never reaches this app-level binding.
        val packageName = appContext.packageName
        return PlaidRepositoryImpl(cashOutApiClient, plaidWrapper, packageName)
    }

    @Provides
    fun providesYourGiftCardRepository(
        configProvider: ConfigProvider,
        mobileUiClient: MobileUIApiClient,
        appMonitor: AppMonitor,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        @IoScheduler ioScheduler: Scheduler,
    ): YourGiftCardRepository {
        // Named arguments tie each value to its parameter by name, so this call still matches if
        // the Impl's parameter order changes. The repository receives both the coroutine
        // @IoDispatcher and the Rx scheduler that RxJavaModule binds to Schedulers.io().
        return YourGiftCardRepositoryImpl(
            mobileUiClient = mobileUiClient,
            appMonitor = appMonitor,
            ioScheduler = ioScheduler,
            ioDispatcher = ioDispatcher,
            configProvider = configProvider
        )
    }
}
