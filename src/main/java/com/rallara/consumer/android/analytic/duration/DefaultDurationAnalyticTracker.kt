/*
 * Gathers named properties and timings per event, then forwards each event's map to every inner
 * tracker. startTrackProperty stores a start time in a temporary list, and stopTrackProperty adds
 * the elapsed milliseconds to a running total in the main list through addToTrackingProperty.
 * collectAndSendTrackingData sends and removes the gathered map, and records the event so data
 * gathered for it later is not sent until clearEvent or clearAll runs. All three lists are
 * synchronized wrappers, and the lookup helpers lock them.
 */
package com.rallara.consumer.android.analytic.duration

import com.rallara.consumer.android.analytic.InnerAnalyticTracker

import java.util.Collections

class DefaultDurationAnalyticTracker(
    override val analyticsTrackers: List<InnerAnalyticTracker>
) : DurationAnalyticTracker {

    /**
     * Events already sent, which collectAndSendTrackingData checks and adds to in one locked step.
     */
    private val trackedEvents: MutableList<String> by lazy { Collections.synchronizedList(arrayListOf<String>()) }
    private val trackingDataList: MutableList<TrackingData<Any>> by lazy {
        Collections.synchronizedList(arrayListOf<TrackingData<Any>>())
    }
    /**
     * Start timestamps, in epoch milliseconds, for properties that are being timed.
     */
    private val temporaryTrackingDataList: MutableList<TrackingData<Long>> by lazy {
        Collections.synchronizedList(arrayListOf<TrackingData<Long>>())
    }

    override fun addSingleProperty(event: String, prop: Pair<String, Any>) {
        trackingDataList.getTrackingDataOrCreate(event).data[prop.first] = prop.second
    }

    override fun addToTrackingProperty(event: String, prop: String, time: Long) {
        trackingDataList.getTrackingDataOrCreate(event).apply {
            // A missing or non-Long value restarts at 0, so adding 300 to a stored string gives
            // 300.
            if (data[prop] == null || data[prop] !is Long) {
                data[prop] = 0L
            }
            data[prop] = (data[prop] as Long) + time
        }
    }

    override fun clearAll() {
        trackingDataList.clear()
        temporaryTrackingDataList.clear()
        trackedEvents.clear()
    }

    override fun clearEvent(event: String) {
        trackingDataList.getTrackingDataOrNull(event)?.let { trackingDataList.remove(it) }
        temporaryTrackingDataList.getTrackingDataOrNull(event)?.let { temporaryTrackingDataList.remove(it) }
        trackedEvents.remove(event)
    }

    override fun collectAndSendTrackingData(event: String) {
        trackingDataList.getTrackingDataOrNull(event)?.let {
            // add returns true only for a new entry, and the shared lock stops two callers from
            // both sending.
            if (synchronized(trackedEvents) { !trackedEvents.contains(event) && trackedEvents.add(event) }) {
                analyticsTrackers.track(it.event, it.data)
                trackingDataList.remove(it)
            }
        } ?: analyticsTrackers.track(event, mapOf())
        temporaryTrackingDataList.getTrackingDataOrNull(event)?.let {
            temporaryTrackingDataList.remove(it)
        }
    }

    override fun startTrackProperty(event: String, prop: String) {
        temporaryTrackingDataList.getTrackingDataOrCreate(event).data[prop] = System.currentTimeMillis()
    }

    override fun stopTrackProperty(event: String, prop: String) {
        temporaryTrackingDataList.getTrackingDataOrCreate(event).apply {
            // Without a start stamp the elapsed time is 0; a start at 1000 and a stop at 1250 add
            // 250.
            val diffTime = data[prop]?.let {
                System.currentTimeMillis() - it } ?: 0L
            addToTrackingProperty(event, prop, diffTime)
            data.remove(prop)
        }
    }

    /**
     * Finding and adding share the list's own monitor, which keeps one entry per event.
     */
    private fun <T> MutableList<TrackingData<T>>.getTrackingDataOrCreate(event: String): TrackingData<T> {
        return synchronized(this) {
            find { it.event == event } ?: TrackingData<T>(event).also { add(it) }
        }
    }

    private fun <T> MutableList<TrackingData<T>>.getTrackingDataOrNull(event: String): TrackingData<T>? {
        return synchronized(this) {
            find { it.event == event }
        }
    }

    private fun List<InnerAnalyticTracker>.track(
        event: String,
        data: Map<String, Any>
    ) {
        forEach {
            it.track(event, data)
        }
    }

    data class TrackingData<T>(val event: String, val data: MutableMap<String, T> = mutableMapOf())
}
