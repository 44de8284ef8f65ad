package com.rallara.mobile.shared.util.analytics

import com.segment.analytics.kotlin.core.Analytics
import java.util.UUID
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** An analytics event of the rewrite: its name and its properties. */
interface AnalyticsEvent {
    val name: String
    val properties: Map<String, Any?> get() = emptyMap()
}

/** Sends the rewrite's analytics events and ties them to a user. */
interface AnalyticsTracker {
    fun track(event: AnalyticsEvent)
    fun identify(userId: String)
    fun alias(userId: String)

    /** Forgets the user, so later events are not tied to them. */
    fun reset()

    /** The id of this run of the app, the same for every event sent in it. */
    fun sessionId(): String
}

/** Sends events to the Segment client. */
class AnalyticsTrackerImpl(private val analytics: Analytics) : AnalyticsTracker {
    private val sessionId = UUID.randomUUID().toString()

    override fun track(event: AnalyticsEvent) {
        analytics.track(event.name, buildJsonObject {
            event.properties.forEach { (key, value) -> put(key, JsonPrimitive(value?.toString())) }
            put("session_id", JsonPrimitive(sessionId))
        })
    }

    override fun identify(userId: String) {
        analytics.identify(userId)
    }

    override fun alias(userId: String) {
        analytics.alias(userId)
    }

    override fun reset() {
        analytics.reset()
    }

    override fun sessionId(): String = sessionId
}
