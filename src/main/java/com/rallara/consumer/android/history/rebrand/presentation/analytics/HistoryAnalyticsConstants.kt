/*
 * Holds the screen names, event names and attribute keys shared by the HistoryAnalyticEvent
 * subclasses, which import them so that every event sends the same strings.
 */
package com.rallara.consumer.android.history.rebrand.presentation.analytics

object HistoryAnalyticsConstants {

    const val DISCOVERY_SCREEN_NAME = "Discovery"
    const val ACTIVITY_SCREEN_NAME = "Activity"
    /**
     * Sent as streak_index by every event that reports one; no event takes an index from its
     * caller.
     */
    const val STREAK_INDEX = 0

    const val EV_USER_STREAKS_WIDGET_TAPPED = "User Streaks - widget - tapped"
    const val EV_INFO_TAPPED = "User Streaks - info - tapped"
    const val EV_PRIMARY_CTA_TAPPED = "User Streaks - primary_cta - tapped"
    const val EV_VIEWED_USER_STREAKS = "viewed - component - User Streaks"
    const val EV_VIEWED_INFO = "viewed - User Streaks Info"

    const val ATTR_HEADER = "header"
    const val ATTR_SCREEN = "screen"
    const val ATTR_STREAKS = "streaks"
    const val ATTR_STREAK_TYPE = "streak_type"
    /**
     * The constant's name differs from its key, and the string actually sent is has_update.
     */
    const val ATTR_HAS_UPDATED = "has_update"
    const val ATTR_HAS_PRIMARY_CTA = "has_primary_cta"
    const val ATTR_DESCRIPTION = "description"
    const val ATTR_END_STEP = "end_step"
    const val ATTR_CURR_STEP = "curr_step"
    const val ATTR_STREAK_STATE = "streak_state"
    const val ATTR_EXPIRES = "expires"
    const val ATTR_STREAK_INDEX = "streak_index"
    const val ATTR_CTA_TEXT = "cta_text"
    const val ATTR_PRIMARY_CTA_TEXT = "primary_cta_text"
    const val ATTR_HEADER_TEXT = "header_text"

    /**
     * Possible streak_state values. ViewedUserStreaks and ViewedComponentUserStreaks take
     * streakState as a plain String, so nothing in them limits it to these.
     */
    const val ATTR_STREAK_STATE_NOT_STARTED = "NOT_STARTED"
    const val ATTR_STREAK_STATE_IN_PROGRESS = "IN_PROGRESS"
    const val ATTR_STREAK_STATE_COMPLETED = "COMPLETED"
}
