/*
 * Describes each history streak analytics event as a fixed event name plus a property map, which
 * HistoryAnalyticTrackerImpl passes unchanged to the global tracker. Each subclass builds its map
 * in the superclass constructor call from its own parameters and the shared constants, so the map
 * is fixed once the event exists. The two viewed-streak events share one event name and differ by
 * their screen value and the keys nested under streaks. Because the class is sealed, a when over
 * events can be exhaustive.
 */
package com.rallara.consumer.android.history.rebrand.presentation.analytics

import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.ACTIVITY_SCREEN_NAME
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.ATTR_CTA_TEXT
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.ATTR_CURR_STEP
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.ATTR_DESCRIPTION
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.ATTR_END_STEP
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.ATTR_EXPIRES
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.ATTR_HAS_PRIMARY_CTA
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.ATTR_HAS_UPDATED
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.ATTR_HEADER
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.ATTR_HEADER_TEXT
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.ATTR_PRIMARY_CTA_TEXT
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.ATTR_SCREEN
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.ATTR_STREAKS
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.ATTR_STREAK_INDEX
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.ATTR_STREAK_STATE
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.ATTR_STREAK_TYPE
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.DISCOVERY_SCREEN_NAME
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticsConstants.STREAK_INDEX

/**
 * Subclasses pass both values up at construction, and each shown subclass supplies its own map, so
 * the empty default goes unused here. Values are typed Any? so that nested maps and nulls can be
 * stored.
 */
sealed class HistoryAnalyticEvent(
    val name: String,
    val properties: Map<String, Any?> = emptyMap()
) {

    /**
     * As a data object this is one shared instance whose map never changes. It reports the
     * Discovery screen and carries no streak_index key at any level.
     */
    data object WidgetTapped : HistoryAnalyticEvent(
        name = HistoryAnalyticsConstants.EV_USER_STREAKS_WIDGET_TAPPED,
        properties = mapOf(
            ATTR_SCREEN to DISCOVERY_SCREEN_NAME
        )
    )

    /**
     * Also a single instance; the streak index is always the constant 0 from
     * HistoryAnalyticsConstants, never a value chosen by the caller.
     */
    data object InfoCtaTapped : HistoryAnalyticEvent(
        name = HistoryAnalyticsConstants.EV_INFO_TAPPED,
        properties = mapOf(
            ATTR_SCREEN to ACTIVITY_SCREEN_NAME,
            ATTR_STREAK_INDEX to STREAK_INDEX
        )
    )

    /**
     * ctaText is the only caller-supplied value, and as a data class two taps with the same text
     * are equal. Example: PrimaryCtaTapped("Go") yields cta_text=Go, screen=Activity,
     * streak_index=0.
     */
    data class PrimaryCtaTapped(
        val ctaText: String
    ) : HistoryAnalyticEvent(
        name = HistoryAnalyticsConstants.EV_PRIMARY_CTA_TAPPED,
        properties = mapOf(
            ATTR_CTA_TEXT to ctaText,
            ATTR_SCREEN to ACTIVITY_SCREEN_NAME,
            ATTR_STREAK_INDEX to STREAK_INDEX
        )
    )

    /**
     * The top level holds only has_update and screen, and every streak detail sits in one nested
     * map under streaks. Nullable endStep, currStep and primaryCtaText are stored as null values
     * rather than left out, so the nested map always has ten keys; for example, a null
     * primaryCtaText gives primary_cta_text=null. mapOf keeps insertion order.
     */
    data class ViewedUserStreaks(
        val hasUpdate: Boolean,
        val streakType: String,
        val description: String,
        val endStep: Int?,
        val currStep: Int?,
        val header: String,
        val hasPrimaryCta: Boolean,
        val primaryCtaText: String?,
        val expires: String,
        val streakState: String
    ) : HistoryAnalyticEvent(
        name = HistoryAnalyticsConstants.EV_VIEWED_USER_STREAKS,
        properties = mapOf(
            ATTR_HAS_UPDATED to hasUpdate,
            ATTR_SCREEN to ACTIVITY_SCREEN_NAME,
            ATTR_STREAKS to mapOf(
                ATTR_STREAK_TYPE to streakType,
                ATTR_DESCRIPTION to description,
                ATTR_END_STEP to endStep,
                ATTR_CURR_STEP to currStep,
                ATTR_HEADER to header,
                ATTR_EXPIRES to expires,
                ATTR_STREAK_INDEX to STREAK_INDEX,
                ATTR_HAS_PRIMARY_CTA to hasPrimaryCta,
                ATTR_PRIMARY_CTA_TEXT to primaryCtaText,
                ATTR_STREAK_STATE to streakState
            )
        )
    )

    /**
     * Sends the same event name as ViewedUserStreaks but with screen Discovery and no top-level
     * has_update. Its streaks map has eight keys, without description or primary_cta_text, and
     * has_primary_cta is always false.
     */
    data class ViewedComponentUserStreaks(
        val streakType: String,
        val endStep: Int?,
        val currStep: Int?,
        val header: String,
        val expires: String,
        val streakState: String
    ) : HistoryAnalyticEvent(
        name = HistoryAnalyticsConstants.EV_VIEWED_USER_STREAKS,
        properties = mapOf(
            ATTR_SCREEN to DISCOVERY_SCREEN_NAME,
            ATTR_STREAKS to mapOf(
                ATTR_STREAK_TYPE to streakType,
                ATTR_END_STEP to endStep,
                ATTR_CURR_STEP to currStep,
                ATTR_HEADER to header,
                ATTR_EXPIRES to expires,
                ATTR_STREAK_INDEX to STREAK_INDEX,
                ATTR_HAS_PRIMARY_CTA to false,
                ATTR_STREAK_STATE to streakState
            )
        )
    )

    /**
     * Has no screen attribute; the map holds only the header text and the constant streak index.
     */
    data class ViewedInfo(
        val headerText: String
    ) : HistoryAnalyticEvent(
        name = HistoryAnalyticsConstants.EV_VIEWED_INFO,
        properties = mapOf(
            ATTR_HEADER_TEXT to headerText,
            ATTR_STREAK_INDEX to STREAK_INDEX
        )
    )
}
