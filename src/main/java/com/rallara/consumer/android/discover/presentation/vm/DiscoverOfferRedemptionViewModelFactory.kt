/*
 * Builds the offer-redemption ViewModel together with its use cases, repositories and analytics
 * trackers. getInstance pulls shared services from the app's dependency provider and assembles the
 * claim, unclaim, check-in, receipt-upload-config and notification-cancel use cases around them.
 * It stores the results in a factory, and create passes those stored objects into each new
 * ViewModel. The constructor is private, so getInstance is the only way to get a factory, and it
 * must run while the fragment is attached because it reads the fragment's context and activity.
 */
package com.rallara.consumer.android.discover.presentation.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.analytic.AppsFlyerTrackerV2
import com.rallara.consumer.android.analytic.FirebaseAnalyticsHelper
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.discover.data.repository.DiscoverPostClaimNotificationRepositoryImpl
import com.rallara.consumer.android.discover.data.workmanager.DiscoverPostClaimWorkSchedulerImpl
import com.rallara.consumer.android.discover.domain.usecase.CancelPostClaimNotificationUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverCheckInOfferUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverClaimOfferUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverSaveOfferHistoryUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverUnclaimOfferUseCase
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestinationUseCase
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker
import com.rallara.consumer.android.receipt.data.repository.ReceiptUploadConfigRepositoryImpl
import com.rallara.consumer.android.receipt.data.source.remote.ReceiptUploadConfigRemoteDataSource
import com.rallara.consumer.android.receipt.domain.usecase.ReceiptUploadConfigUseCase
import com.rallara.consumer.android.wallet.domain.repository.PaymentIntentRepository

import kotlinx.coroutines.Dispatchers

/**
 * A ViewModelProvider calls this factory when no ViewModel is cached yet for the requested key, so
 * the held dependencies are used once per owner scope.
 */
class DiscoverOfferRedemptionViewModelFactory private constructor(
    private val discoverClaimOfferUseCase: DiscoverClaimOfferUseCase,
    private val discoverUnclaimOfferUseCase: DiscoverUnclaimOfferUseCase,
    private val discoverCheckInOfferUseCase: DiscoverCheckInOfferUseCase,
    private val receiptUploadConfigUseCase: ReceiptUploadConfigUseCase,
    private val paymentIntentRepository: PaymentIntentRepository,
    private val pwgcDestinationUseCase: PWGCDestinationUseCase,
    private val configProvider: ConfigProvider,
    private val analyticsTracker: GlobalAnalyticTracker,
    private val appsFlyerTracker: AppsFlyerTrackerV2,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val cancelPostClaimNotificationUseCase: CancelPostClaimNotificationUseCase,
    private val patpAnalyticsTracker: PatpAnalyticsTracker
    ) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: every call returns a new DiscoverOfferRedemptionViewModel, and
     * because generics are erased the cast to T is unchecked here, which is why the warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every ViewModel built by this factory shares the same use case and tracker instances
        // that getInstance created.
        return DiscoverOfferRedemptionViewModel(
            discoverClaimOfferUseCase = discoverClaimOfferUseCase,
            discoverUnclaimOfferUseCase = discoverUnclaimOfferUseCase,
            discoverCheckInOfferUseCase = discoverCheckInOfferUseCase,
            receiptUploadConfigUseCase = receiptUploadConfigUseCase,
            paymentIntentRepository = paymentIntentRepository,
            pwgcDestinationUseCase = pwgcDestinationUseCase,
            configProvider = configProvider,
            analyticsTracker = analyticsTracker,
            appsFlyerTracker = appsFlyerTracker,
            patpAnalyticsTracker = patpAnalyticsTracker,
            firebaseAnalyticsHelper = firebaseAnalyticsHelper,
            cancelPostClaimNotificationUseCase
        ) as T
    }

    /**
     * Only this companion can call the private constructor, so it owns all wiring of concrete
     * implementations.
     */
    companion object {

        /**
         * JvmStatic lets Java callers use getInstance as a static method without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(
            fragment: Fragment,
            getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
            patpAnalyticsTracker: PatpAnalyticsTracker
            ): DiscoverOfferRedemptionViewModelFactory {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this must run after attachment, for example in or after onCreate.
            val dependencyProvider = App.getDependencyProvider(fragment.requireContext())
            // A single history use case is shared by claim, unclaim and check-in, so all three
            // record history through the same instance and redemption repository.
            val saveOfferHistoryUseCase = DiscoverSaveOfferHistoryUseCase(
                dependencyProvider.discoverOfferRedemptionRepository
            )

            // The work scheduler behind the cancel use case is built from the fragment's context;
            // the use case itself goes straight to the ViewModel.
            val cancelPostClaimNotificationUseCase = CancelPostClaimNotificationUseCase(
                DiscoverPostClaimNotificationRepositoryImpl(
                    discoverPostClaimWorkScheduler = DiscoverPostClaimWorkSchedulerImpl(fragment.requireContext())
                )
            )

            // Claim and check-in also receive the caller's location use case, while unclaim does
            // not. The receipt config source uses the application context and the IO dispatcher.
            // The location use case and patpAnalyticsTracker come from the caller, and the rest
            // comes from the dependency provider.
            return DiscoverOfferRedemptionViewModelFactory(
                discoverClaimOfferUseCase = DiscoverClaimOfferUseCase(
                    dependencyProvider.discoverOfferRedemptionRepository,
                    getCurrentUserLocationUseCase,
                    saveOfferHistoryUseCase,
                ),
                discoverUnclaimOfferUseCase = DiscoverUnclaimOfferUseCase(
                    dependencyProvider.discoverOfferRedemptionRepository,
                    saveOfferHistoryUseCase,
                ),
                discoverCheckInOfferUseCase = DiscoverCheckInOfferUseCase(
                    dependencyProvider.discoverOfferRedemptionRepository,
                    getCurrentUserLocationUseCase,
                    saveOfferHistoryUseCase,
                ),
                receiptUploadConfigUseCase = ReceiptUploadConfigUseCase(
                    ReceiptUploadConfigRepositoryImpl(
                        ReceiptUploadConfigRemoteDataSource(
                            userUuidSupplier = dependencyProvider.userUuidSupplier,
                            appMonitor = dependencyProvider.appMonitor,
                            mapiDiscoverOffersClientSupplier = dependencyProvider.discoverClientSupplier,
                            appContext = fragment.requireActivity().applicationContext,
                            ioDispatcher = Dispatchers.IO,
                        )
                    )
                ),
                paymentIntentRepository = dependencyProvider.paymentIntentRepository,
                pwgcDestinationUseCase = dependencyProvider.pwgcDestinationUseCase,
                configProvider = dependencyProvider.configProvider,
                analyticsTracker = dependencyProvider.globalAnalyticTracker,
                appsFlyerTracker = dependencyProvider.appsFlyerTracker,
                firebaseAnalyticsHelper = dependencyProvider.firebaseAnalyticsHelper,
                cancelPostClaimNotificationUseCase = cancelPostClaimNotificationUseCase,
                patpAnalyticsTracker = patpAnalyticsTracker
            )
        }
    }
}
