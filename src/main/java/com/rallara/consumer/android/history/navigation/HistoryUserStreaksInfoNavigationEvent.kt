/*
 * Lists the navigation requests of the user streaks info screen; Back is the only one.
 */
package com.rallara.consumer.android.history.navigation

sealed interface HistoryUserStreaksInfoNavigationEvent {
    data object Back : HistoryUserStreaksInfoNavigationEvent
}
