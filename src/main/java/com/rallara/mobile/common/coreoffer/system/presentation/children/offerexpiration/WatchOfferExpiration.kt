package com.rallara.mobile.common.coreoffer.system.presentation.children.offerexpiration

import datetime.Timestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import scheduling.DEFAULT_DELAY_ONE_MINUTE_INTERVAL

// Emits the remaining time and counts it down by one interval per tick while the scope is active.
private suspend fun watchOfferExpiration(
    scope: CoroutineScope,
    delayCalculator: Timestamp,
    watcherState: WatcherState
) {
    val now = watcherState.source.current()
    // The start time is read once, so later values are derived by subtraction rather than re-read
    // from the clock.
    var interval = delayCalculator.calculate(now)

    while (scope.isActive) {
        watcherState.flow.emit(interval)
        delay(DEFAULT_DELAY_ONE_MINUTE_INTERVAL)
        // The interval is never clamped, so it can go below zero and keep being emitted.
        interval -= DEFAULT_DELAY_ONE_MINUTE_INTERVAL
    }
}
