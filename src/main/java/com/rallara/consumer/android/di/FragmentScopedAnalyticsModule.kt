/*
 * Provides view-scoped analytics trackers for discover onboarding and gas type selection. Each is
 * a thin wrapper built around the shared GlobalAnalyticTracker.
 */
package com.rallara.consumer.android.di

import com.rallara.consumer.android.account.gasselector.GasTypeSelectionAnalyticsTracker
import com.rallara.consumer.android.account.gasselector.GasTypeSelectionAnalyticsTrackerImpl
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.discover.presentation.view.onboarding.analytics.DiscoverOnboardingAnalyticTracker
import com.rallara.consumer.android.discover.presentation.view.onboarding.analytics.DiscoverOnboardingAnalyticTrackerImpl

import dagger.Module
import dagger.hilt.android.scopes.ViewScoped
import dagger.Provides

@Module
object FragmentScopedAnalyticsModule {

    @Provides
    @ViewScoped
    fun providesDiscoverOnboardingAnalyticTracker(
        globalAnalyticTracker: GlobalAnalyticTracker
    ): DiscoverOnboardingAnalyticTracker {
        return DiscoverOnboardingAnalyticTrackerImpl(
            globalAnalyticTracker = globalAnalyticTracker
        )
    }

    @Provides
    @ViewScoped
    fun providesGasTypeSelectionAnalyticsTracker(
        globalAnalyticTracker: GlobalAnalyticTracker
    ): GasTypeSelectionAnalyticsTracker {
        // The constructor parameter is analyticTracker here but globalAnalyticTracker in the
        // onboarding tracker, so each named argument must match its own class.
        return GasTypeSelectionAnalyticsTrackerImpl(
            analyticTracker = globalAnalyticTracker
        )
    }
}
