/*
 * Keeps two counters of unseen offers, successful and issue ones, and a flag that says whether a
 * new-history indicator should show, all in one shared preferences file. The counters grow only
 * through increaseOffersCounters and are reset together by clearOffersCounters, while the flag is
 * read and written through a property. historyBadgeFlow listens to the same file and sends the
 * flag's current value whenever its key changes, so writes made through the setter reach
 * collectors.
 */
package com.rallara.consumer.android.data.source.history.local

import android.content.Context
import android.content.SharedPreferences
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

private const val NUMBER_OF_SUCCESSFUL_OFFERS_NOT_SEEN_KEY = "NUMBER_OF_SUCCESSFUL_OFFERS_NOT_SEEN"
private const val NUMBER_OF_ISSUES_OFFERS_NOT_SEEN_KEY = "NUMBER_OF_ISSUES_OFFERS_NOT_SEEN"
private const val IS_NEED_TO_SHOW_NEW_INDICATOR_KEY = "IS_NEED_TO_SHOW_NEW_INDICATOR"

private const val DEFAULT_COUNT_VALUE = 0

class HistoryOffersPrefs(context: Context) {

    /**
     * All three keys are stored under this file name.
     */
    private val prefs = BaseSharedPreferencesProvider(context, "upsidePrefs")

    /**
     * Reads false when the flag has never been written.
     */
    var isNeedToShowNewIndicator: Boolean
        get() = prefs.getBoolean(IS_NEED_TO_SHOW_NEW_INDICATOR_KEY, false)
        set(value) = prefs.setBoolean(IS_NEED_TO_SHOW_NEW_INDICATOR_KEY, value)

    // Emits the indicator flag whenever its preference changes
    val historyBadgeFlow: Flow<Boolean> = callbackFlow {
        // The listener also fires for changes to other keys in the file, so only changes to the
        // flag key are forwarded. Nothing is emitted when collection starts, only after a later
        // change.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (IS_NEED_TO_SHOW_NEW_INDICATOR_KEY == key) {
                trySend(isNeedToShowNewIndicator)
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Unregistering when the collector cancels stops the listener from outliving the flow.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /**
     * Sets both counters to zero together; the indicator flag is left as it is.
     */
    fun clearOffersCounters() {
        prefs.setInt(NUMBER_OF_SUCCESSFUL_OFFERS_NOT_SEEN_KEY, 0)
        prefs.setInt(NUMBER_OF_ISSUES_OFFERS_NOT_SEEN_KEY, 0)
    }

    val numberOfIssuesOffersNotSeen: Int
        get() = prefs.getInt(NUMBER_OF_ISSUES_OFFERS_NOT_SEEN_KEY) ?: DEFAULT_COUNT_VALUE

    val numberOfSuccessfulOffersNotSeen: Int
        get() = prefs.getInt(NUMBER_OF_SUCCESSFUL_OFFERS_NOT_SEEN_KEY) ?: DEFAULT_COUNT_VALUE

    /**
     * Adds to the stored totals. For example, with 2 successful and 1 issue stored, a call with
     * (3, 0) writes 5 and 1. Negative arguments are added as they are.
     */
    fun increaseOffersCounters(newSuccessfulOffersCount: Int, newIssuesOffersCount: Int) {
        val successfulOffersCount = numberOfSuccessfulOffersNotSeen
        val issuesOffersCount = numberOfIssuesOffersNotSeen
        prefs.setInt(
            NUMBER_OF_SUCCESSFUL_OFFERS_NOT_SEEN_KEY,
            successfulOffersCount + newSuccessfulOffersCount
        )
        prefs.setInt(
            NUMBER_OF_ISSUES_OFFERS_NOT_SEEN_KEY,
            issuesOffersCount + newIssuesOffersCount
        )
    }
}
