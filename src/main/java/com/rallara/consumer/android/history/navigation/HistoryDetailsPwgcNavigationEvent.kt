/*
 * Events of the Pwgc history details screen; none of them carries any data.
 */
package com.rallara.consumer.android.history.navigation

sealed interface HistoryDetailsPwgcNavigationEvent {
    data object Back : HistoryDetailsPwgcNavigationEvent

    data object OpenHistory : HistoryDetailsPwgcNavigationEvent

    data object OpenPayFAQ : HistoryDetailsPwgcNavigationEvent
}
