/*
 * Binds per-feature analytics trackers by wrapping the injected GlobalAnalyticTracker in a
 * feature-specific Impl. Because this module is installed in ViewModelComponent, these trackers
 * can be injected only into Hilt ViewModels and their dependencies, not into activities or
 * singletons.
 */
package com.rallara.consumer.android.di

import com.rallara.consumer.android.account.gasselector.GasTypeSelectionAnalyticsTracker
import com.rallara.consumer.android.account.gasselector.GasTypeSelectionAnalyticsTrackerImpl
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.discover.presentation.view.onboarding.analytics.DiscoverOnboardingAnalyticTracker
import com.rallara.consumer.android.discover.presentation.view.onboarding.analytics.DiscoverOnboardingAnalyticTrackerImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object ViewModelScopedAnalyticsModule {

    /**
     * This binding is unscoped, so each injection inside a ViewModel builds its own wrapper around
     * the injected global tracker.
     */
    @Provides
    fun providesDiscoverOnboardingAnalyticTracker(
        globalAnalyticTracker: GlobalAnalyticTracker
    ): DiscoverOnboardingAnalyticTracker = DiscoverOnboardingAnalyticTrackerImpl(globalAnalyticTracker)

    @Provides
    fun providesGasTypeSelectionAnalyticsTracker(
        globalAnalyticTracker: GlobalAnalyticTracker
    ): GasTypeSelectionAnalyticsTracker = GasTypeSelectionAnalyticsTrackerImpl(globalAnalyticTracker)
}
