/*
 * Builds the email verification analytics tracker by passing the global analytic tracker and the
 * prefs manager to EmailVerificationAnalyticsTrackerImpl, and returns it under its interface type.
 */
package com.rallara.consumer.android.account.email.verification.di

import com.rallara.consumer.android.account.email.verification.analytics.EmailVerificationAnalyticsTracker
import com.rallara.consumer.android.account.email.verification.analytics.EmailVerificationAnalyticsTrackerImpl
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.utils.managers.PrefsManager

object EmailVerificationModule {

    /**
     * Each call creates a new tracker, because the object keeps no instance of its own.
     */
    fun providesEmailVerificationAnalyticsTracker(
        globalAnalyticTracker: GlobalAnalyticTracker,
        prefsManager: PrefsManager
    ): EmailVerificationAnalyticsTracker = EmailVerificationAnalyticsTrackerImpl(
        analyticTracker = globalAnalyticTracker,
        prefsManager = prefsManager
    )
}
