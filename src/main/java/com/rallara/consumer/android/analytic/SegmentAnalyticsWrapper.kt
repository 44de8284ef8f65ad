package com.rallara.consumer.android.analytic

import android.content.Context

import com.segment.analytics.Analytics
import com.segment.analytics.Traits
import com.segment.analytics.g_2

import com.segment.analytics.AnalyticsContext
import com.segment.analytics.Properties

class SegmentAnalyticsWrapper(context: Context) {
    private val segmentAnalytics: Analytics = Analytics.Builder(context).build()

    companion object {
        const val DEVICE_ID_KEY = "id"
    }

    init {
        // Registers this instance as the global Segment singleton
        synchronized(Analytics::class.java) {
            // Only one wrapper may exist per process; constructing a second throws
            // IllegalStateException.
            check(Analytics.B == null) { "Singleton instance already exists." }
            Analytics.B = segmentAnalytics
        }
    }

    /**
     * Read from the "traits" entry each time it is accessed, so the value reflects any change made
     * after identify or reset.
     */
    val anonymousId: String
        get() = segmentAnalytics.h.c(Traits::class.java, "traits").b("anonymousId")

    val deviceId: String
        get() = segmentAnalytics.h.c(AnalyticsContext.DeviceInfo::class.java, "device").b(DEVICE_ID_KEY)

    fun alias(newId: String) = segmentAnalytics.alias(newId)

    fun flush() = segmentAnalytics.f(g_2.a)

    fun identify(userId: String, traitsMap: Map<String, Any> = mapOf()) =
        segmentAnalytics.d(userId, with(Traits()) {
            traitsMap.forEach { put(it.key, it.value) }
            this
        })

    fun reset() = segmentAnalytics.reset()

    fun track(event: String, properties: Properties) =
        segmentAnalytics.h(event, properties)
}
