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

// Emits the remaining time once per interval while the scope is active, until the offer expires.
private suspend fun watchOfferExpiration(
    scope: CoroutineScope,
    delayCalculator: Timestamp,
    watcherState: WatcherState
) {
    val now = watcherState.source.now()
    // The clock is read again after every tick, so each value follows the real expiration.
    var interval = delayCalculator.calculate(now)

    while (scope.isActive) {
        // Once the offer has expired, zero is emitted and the countdown ends.
        if (interval <= Duration.ZERO) {
            watcherState.flow.emit(Duration.ZERO)
            break
        }
        watcherState.flow.emit(interval)
        delay(DEFAULT_DELAY_ONE_MINUTE_INTERVAL)
        interval = delayCalculator.calculate(watcherState.source.now())
    }
}
