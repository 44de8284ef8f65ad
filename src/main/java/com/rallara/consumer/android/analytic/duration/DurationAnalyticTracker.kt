/*
 * Contract for gathering per-event properties and start/stop timings, sending them to the listed
 * inner trackers, and discarding them for one event or for all.
 */
package com.rallara.consumer.android.analytic.duration

import com.rallara.consumer.android.analytic.InnerAnalyticTracker

interface DurationAnalyticTracker {

    fun addSingleProperty(event: String, prop: Pair<String, Any>)
    fun addToTrackingProperty(event: String, prop: String, time: Long)
    fun collectAndSendTrackingData(event: String)
    fun clearEvent(event: String)
    fun clearAll()
    fun startTrackProperty(event: String, prop: String)
    fun stopTrackProperty(event: String, prop: String)
    val analyticsTrackers: List<InnerAnalyticTracker>
}
