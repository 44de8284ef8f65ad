package com.rallara.mobile.shared.util.analytics

import android.content.Context
import com.segment.analytics.kotlin.android.Analytics
import com.segment.analytics.kotlin.core.Analytics
import org.koin.dsl.module

val analyticsPlatformModule = module {
    // A single client, so every consumer shares one event queue and lifecycle tracking.
    single<Analytics> {
        val context = get<Context>()
        Analytics("YOUR_SEGMENT_WRITE_KEY", context) {
            trackApplicationLifecycleEvents = true
            collectDeviceId = true
            // Queued events are sent in batches once ten have accumulated.
            flushAt = 10
        }
    }
    // SegmentAnalytics and AnalyticsLogger (and their Impls) exist nowhere in the tree and
    // nothing resolves them; these stay commented out until they do.
    // single<SegmentAnalytics> {
    //     SegmentAnalyticsImpl(get<Analytics>())
    // }
    // single<AnalyticsLogger> {
    //     AndroidAnalyticsLogger(
    //         get<Context>()
    //     )
    // }
}
