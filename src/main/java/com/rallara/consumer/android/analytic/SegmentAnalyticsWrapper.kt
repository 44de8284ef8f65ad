/*
 * Wraps one Segment Analytics client, built from the app's write-key string resource, and installs
 * it as Segment's process-wide singleton on construction. Alias, identify, track, flush and reset
 * forward straight to that client, and two properties read the anonymous and device ids from its
 * analytics context.
 */
package com.rallara.consumer.android.analytic

import android.content.Context
import com.rallara.consumer.android.R

import com.segment.analytics.Analytics
import com.segment.analytics.Traits

import com.segment.analytics.AnalyticsContext
import com.segment.analytics.Properties

class SegmentAnalyticsWrapper(context: Context) {
    /**
     * Declared above the init block, so it is already built when init registers it as the
     * singleton.
     */
    private val segmentAnalytics: Analytics = Analytics.Builder(context, context.getString(R.string.analytics_write_key)).build()

    companion object {
        const val DEVICE_ID_KEY = "id"
    }

    init {
        // Registers this instance as the global Segment singleton
        // Only one wrapper may exist per process; constructing a second throws
        // IllegalStateException.
        Analytics.setSingletonInstance(segmentAnalytics)
    }

    val anonymousId: String
        get() = segmentAnalytics.analyticsContext.getValueMap("traits", Traits::class.java).getString("anonymousId")

    val deviceId: String
        get() = segmentAnalytics.analyticsContext.getValueMap("device", AnalyticsContext.Device::class.java).getString(DEVICE_ID_KEY)

    fun alias(newId: String) = segmentAnalytics.alias(newId)

    fun flush() = segmentAnalytics.flush()

    /**
     * Copies each map entry into a fresh Traits object and passes null options; with the default
     * empty map, identify sends the user id alone.
     */
    fun identify(userId: String, traitsMap: Map<String, Any> = mapOf()) =
        segmentAnalytics.identify(userId, with(Traits()) {
            traitsMap.forEach { put(it.key, it.value) }
            this
        }, null)

    fun reset() = segmentAnalytics.reset()

    fun track(event: String, properties: Properties) =
        segmentAnalytics.track(event, properties)
}
