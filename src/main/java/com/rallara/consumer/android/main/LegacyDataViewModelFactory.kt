/*
 * Builds LegacyDataViewModel instances for Android's ViewModelProvider and holds every dependency
 * that view model takes. Callers go through getInstance, which fetches the API client, the
 * location and site helpers and the config provider from the App singleton and its dependency
 * provider. It wraps the global analytic tracker in a history tracker and combines all of these
 * with the streak use cases passed in. create then hands the same held instances to each new view
 * model.
 */
package com.rallara.consumer.android.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticTracker
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticTrackerImpl
import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCase
import com.rallara.consumer.android.userstreaks.usecase.SyncUserStreaksCardContentUseCase
import com.rallara.consumer.android.utils.LocationServiceUtils
import com.rallara.consumer.android.utils.SiteHelper

/**
 * The private constructor leaves getInstance as the only way to build one from outside the class.
 */
class LegacyDataViewModelFactory private constructor(
    val mobileUIApiClient: MobileUIApiClient,
    val locationServiceUtils: LocationServiceUtils,
    val siteHelper: SiteHelper,
    val syncUserStreaksCardContentUseCase: SyncUserStreaksCardContentUseCase,
    val getUserStreaksCardContentUseCase: GetUserStreaksCardContentUseCase?,
    val configProvider: ConfigProvider,
    val analyticTracker: HistoryAnalyticTracker
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, so every call returns a new LegacyDataViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LegacyDataViewModel(
        mobileUIApiClient,
        locationServiceUtils,
        siteHelper,
        syncUserStreaksCardContentUseCase,
        getUserStreaksCardContentUseCase,
        configProvider,
        analyticTracker
    ) as T

    companion object {

        /**
         * JvmStatic lets Java callers call this on the class, and getUserStreaksCardContentUseCase
         * is null when it is omitted.
         */
        @JvmStatic
        fun getInstance(
            syncUserStreaksCardContentUseCase: SyncUserStreaksCardContentUseCase,
            getUserStreaksCardContentUseCase: GetUserStreaksCardContentUseCase? = null
        ): LegacyDataViewModelFactory {

            val mobileUIApiClient = App.getInstance().mobileUIApiClient
            val locationServiceUtils = App.getInstance().locationServiceUtils
            val siteHelper = App.getInstance().siteHelper
            val configProvider = App.getAppDependencyProvider().configProvider
            // Each factory gets its own history tracker that wraps the shared global tracker.
            val historyAnalyticsTracker =
                HistoryAnalyticTrackerImpl(App.getAppDependencyProvider().globalAnalyticTracker)

            return LegacyDataViewModelFactory(
                mobileUIApiClient,
                locationServiceUtils,
                siteHelper,
                syncUserStreaksCardContentUseCase,
                getUserStreaksCardContentUseCase,
                configProvider,
                historyAnalyticsTracker
            )
        }
    }
}
