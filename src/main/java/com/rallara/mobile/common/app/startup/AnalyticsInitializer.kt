package com.rallara.mobile.common.app.startup

import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker

/** Sets up analytics for the started activity, run once by [init]. */
interface AnalyticsInitializer {
    fun init()
}

/** Ties the analytics session to the user who is still signed in from an earlier start. */
class AnalyticsInitializerImpl(
    private val analyticsTracker: AnalyticsTracker,
    private val storageRepository: StorageRepository,
) : AnalyticsInitializer {
    override fun init() {
        storageRepository.getUserUuid()?.takeIf { it.isNotBlank() }?.let(analyticsTracker::identify)
    }
}
