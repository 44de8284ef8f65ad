/*
 * Builds the PayFtuxAnalyticsTracker by wrapping the supplied GlobalAnalyticTracker in
 * PayFtuxAnalyticsTrackerImpl, and each call returns a new instance.
 */
package com.rallara.consumer.android.ftux.pay.di

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTrackerImpl

object PayFtuxModule {
    fun providesPayFtuxAnalytics(globalAnalyticTracker: GlobalAnalyticTracker): PayFtuxAnalyticsTracker =
        PayFtuxAnalyticsTrackerImpl(globalAnalyticTracker)
}
