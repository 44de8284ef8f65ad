/*
 * Registers the analytics trackers as Koin singletons, each built from one dependency resolved
 * from the container.
 */
package com.rallara.mobile.shared.util.analytics

import org.koin.core.module.Module
import org.koin.dsl.module

val analyticsModule: Module = module {
    single<AnalyticsTracker> {
        AnalyticsTrackerImpl(get())
    }
    single { ScreenAnalyticsTracker(get()) }
    single { SnackbarAnalyticsTracker(get()) }
}
