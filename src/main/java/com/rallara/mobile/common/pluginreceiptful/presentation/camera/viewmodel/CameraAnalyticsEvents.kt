/*
 * Defines the camera screen's analytics events as AnalyticsEvent classes, each with a fixed name
 * and a property map built from its constructor arguments. The receipt events carry receipt_id,
 * and the email and submit ones also carry image_count. The permission prompt event carries only a
 * count.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel

import com.rallara.mobile.shared.util.analytics.AnalyticsEvent

/** The camera screen's analytics events, for the receipt (its id and image count). */
class EmailFocused(id: String, count: Long) : AnalyticsEvent {
    override val name: String = "Receipt Camera Email Focused"
    /**
     * id and count only go into this map; they are not kept as fields. count is a Long, so an Int
     * such as ReceiptInfo.count must be widened with toLong() first.
     */
    override val properties: Map<String, Any?> = mapOf("receipt_id" to id, "image_count" to count)
}

class EmailBlurred(id: String, count: Long) : AnalyticsEvent {
    override val name: String = "Receipt Camera Email Blurred"
    override val properties: Map<String, Any?> = mapOf("receipt_id" to id, "image_count" to count)
}

class Submitted(id: String, count: Long) : AnalyticsEvent {
    override val name: String = "Receipt Camera Submitted"
    override val properties: Map<String, Any?> = mapOf("receipt_id" to id, "image_count" to count)
}

class SubmitResult(id: String, count: Long) : AnalyticsEvent {
    override val name: String = "Receipt Camera Submit Result"
    override val properties: Map<String, Any?> = mapOf("receipt_id" to id, "image_count" to count)
}

/**
 * Cancelled and Closed send the receipt id alone, with no image count.
 */
class Cancelled(id: String) : AnalyticsEvent {
    override val name: String = "Receipt Camera Cancelled"
    override val properties: Map<String, Any?> = mapOf("receipt_id" to id)
}

class Closed(id: String) : AnalyticsEvent {
    override val name: String = "Receipt Camera Closed"
    override val properties: Map<String, Any?> = mapOf("receipt_id" to id)
}

/**
 * PermissionPromptShown takes an Int under the key "count", not image_count, and has no receipt
 * id.
 */
class PermissionPromptShown(count: Int) : AnalyticsEvent {
    override val name: String = "Receipt Camera Permission Prompt Shown"
    override val properties: Map<String, Any?> = mapOf("count" to count)
}
