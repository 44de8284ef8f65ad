/*
 * Holds the history screen's launch option; animation defaults to on.
 */
package com.rallara.consumer.android.history.rebrand.presentation

data class HistoryRebrandArgs(
    var shouldShowAnimation: Boolean = true
)
