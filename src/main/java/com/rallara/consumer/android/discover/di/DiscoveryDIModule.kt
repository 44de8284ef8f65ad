/*
 * Builds the discover feature's dependencies by hand: each provider method either constructs an
 * implementation from its arguments or returns an instance already held by AppDependencyProvider.
 * The post-claim providers chain, since the notification repository is built from the scheduler
 * that providesDiscoverPostClaimWorkScheduler returns, so the scheduler must be obtained first.
 */
package com.rallara.consumer.android.discover.di

import android.content.Context
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.AppSession
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.discover.data.repository.DiscoverPostClaimNotificationRepositoryImpl
import com.rallara.consumer.android.discover.data.workmanager.DiscoverPostClaimWorkScheduler
import com.rallara.consumer.android.discover.data.workmanager.DiscoverPostClaimWorkSchedulerImpl
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferRedemptionRepository
import com.rallara.consumer.android.discover.domain.repository.DiscoverPostClaimNotificationRepository
import com.rallara.consumer.android.discover.domain.usecase.DiscoverPaymentMethodStateUseCase
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverFreemiumMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferDetailsMarkerProvider
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferDetailsUIModelMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferRedemptionStateMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersTimerUiModelMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverPostClaimNotificationUiModelMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverPwGCMapper
import com.rallara.consumer.android.redemption.OneStepRedemptionPrefs
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository

/**
 * Holds no state, and each constructing provider returns a new instance on every call.
 */
class DiscoveryDIModule {
    fun providesDiscoverPostClaimWorkScheduler(
        context: Context,
    ): DiscoverPostClaimWorkScheduler = DiscoverPostClaimWorkSchedulerImpl(context)

    /**
     * Receives the scheduler instead of creating one, so the repository uses whichever scheduler
     * the caller passes in.
     */
    fun providesDiscoverPostClaimNotificationRepository(
        discoverPostClaimWorkScheduler: DiscoverPostClaimWorkScheduler,
    ): DiscoverPostClaimNotificationRepository =
        DiscoverPostClaimNotificationRepositoryImpl(discoverPostClaimWorkScheduler)

    /**
     * The constructor receives the PwGC mapper before the post-claim notification mapper, the
     * reverse of this method's parameter order. It also gets the Yelp rating flag as a function
     * reference, so the flag is read from configProvider each time the mapper invokes it, not once
     * here.
     */
    fun provideDiscoverOfferDetailsUIModelMapper(
        context: Context,
        discoverOfferDetailsMarkerProvider: DiscoverOfferDetailsMarkerProvider,
        discoverOfferRedemptionStateMapper: DiscoverOfferRedemptionStateMapper,
        discoverOffersTimerUiModelMapper: DiscoverOffersTimerUiModelMapper,
        discoverFreemiumMapper: DiscoverFreemiumMapper,
        discoverPostClaimNotificationUiModelMapper: DiscoverPostClaimNotificationUiModelMapper,
        discoverPwGCMapper: DiscoverPwGCMapper,
        configProvider: ConfigProvider,
        appSession: AppSession,
    ) =
        DiscoverOfferDetailsUIModelMapper(
            context,
            discoverOfferDetailsMarkerProvider,
            discoverOfferRedemptionStateMapper,
            discoverOffersTimerUiModelMapper,
            discoverFreemiumMapper,
            discoverPwGCMapper,
            discoverPostClaimNotificationUiModelMapper,
            configProvider::isYelpRatingEnabled,
            appSession,
            configProvider,
        )

    /**
     * Builds the same use case type as
     * DiscoDomainUseCaseModule.provideDiscoverPaymentMethodStateUseCase does.
     */
    fun providesDiscoverPaymentMethodStateUseCase(
        repository: PaymentMethodsRepository,
    ) = DiscoverPaymentMethodStateUseCase(repository)

    /**
     * Returns whatever AppDependencyProvider's property yields instead of constructing a
     * repository here.
     */
    fun providesDiscoverOfferRedemptionRepository(
        dependencyProvider: AppDependencyProvider,
    ): DiscoverOfferRedemptionRepository = dependencyProvider.discoverOfferRedemptionRepository

    /**
     * Like the redemption repository, this is read from AppDependencyProvider rather than
     * constructed.
     */
    fun providesOneStepRedemptionPrefs(
        dependencyProvider: AppDependencyProvider,
    ): OneStepRedemptionPrefs = dependencyProvider.oneStepRedemptionPrefs
}
