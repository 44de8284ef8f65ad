/*
 * Supplies the privacy data analytics tracker to Hilt within the fragment component, building the
 * implementation around the app-wide global analytic tracker.
 */
package com.rallara.consumer.android.profile.privacy.data.di

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsTracker
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsTrackerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal object PrivacyDataInfoModule {

    /**
     * The method has no scope annotation, so Dagger builds a new implementation for each injection
     * request, each wrapping the injected global tracker.
     */
    @Provides
    fun providesPrivacyDataInfoAnalytics(
        globalAnalyticTracker: GlobalAnalyticTracker
    ): PrivacyDataInfoAnalyticsTracker = PrivacyDataInfoAnalyticsTrackerImpl(
        globalAnalyticTracker
    )
}
