package com.rallara.mobile.common.coreoffer.system.presentation.children.offerexpiration

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/** How often the time left is counted down. */
val DEFAULT_DELAY_ONE_MINUTE_INTERVAL = 1.minutes

/** The time left from a moment until the offer's expiration. */
class Timestamp(private val expirationDate: Instant) {
    fun calculate(now: Instant): Duration = expirationDate - now
}

/** Where the watcher reads the time and where it emits the time left. */
class WatcherState(val source: Clock, val flow: MutableSharedFlow<Duration>)

/** Counts down the time left to transact a claimed offer while started. */
class OfferTransactByWatcher(private val clock: Clock = Clock.System) {
    private val flow = MutableSharedFlow<Duration>(replay = 1)
    private var job: Job? = null

    fun observeTimeToLive(): Flow<Duration> = flow

    fun start(scope: CoroutineScope, expirationDate: Instant) {
        stop()
        job = scope.launch { watchOfferExpiration(this, Timestamp(expirationDate), WatcherState(clock, flow)) }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}

// Emits the remaining time and counts it down by one interval per tick while the scope is active.
private suspend fun watchOfferExpiration(
    scope: CoroutineScope,
    delayCalculator: Timestamp,
    watcherState: WatcherState
) {
    val now = watcherState.source.now()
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
