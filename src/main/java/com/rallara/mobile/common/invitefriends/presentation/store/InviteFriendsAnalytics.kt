/*
 * The analytics events of the invite friends feature, each a fixed event name with optional
 * properties. InviteFriendsAnalytics covers what the store reports about permission, contacts,
 * invites and errors, and InviteFriendsEvent covers what the screen reports.
 */
package com.rallara.mobile.common.invitefriends.presentation.store

import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent

/** What the invite friends store reports. */
sealed class InviteFriendsAnalytics(override val name: String) : AnalyticsEvent {
    data object ContactsPermissionCheck : InviteFriendsAnalytics("Invite Friends Contacts Permission Requested")

    /**
     * properties is a getter, so the map is built again on each read from the status's name.
     */
    data class PermissionStatusChanged(val status: PermissionStatus) : InviteFriendsAnalytics("Invite Friends Contacts Permission Answered") {
        override val properties: Map<String, Any?> get() = mapOf("status" to status.name)
    }

    /**
     * has_contacts carries whether any contacts were read once access was given.
     */
    data class ContactsPermissionState(val hasContacts: Boolean) : InviteFriendsAnalytics("Invite Friends Contacts Loaded") {
        override val properties: Map<String, Any?> get() = mapOf("has_contacts" to hasContacts)
    }

    data class ReferralMessageLoaded(val message: String) : InviteFriendsAnalytics("Invite Friends Invite Sent")

    /**
     * The error text goes out as the event's only property.
     */
    data class Error(val error: String) : InviteFriendsAnalytics("Invite Friends Error") {
        override val properties: Map<String, Any?> get() = mapOf("error" to error)
    }
}

/** What the invite friends screen reports through its store. */
sealed class InviteFriendsEvent(override val name: String) : AnalyticsEvent {
    data object ScreenViewed : InviteFriendsEvent("Invite Friends Viewed")
}
