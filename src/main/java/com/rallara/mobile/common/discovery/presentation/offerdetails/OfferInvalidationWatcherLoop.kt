/*
 * Launches a coroutine that runs the watcher's check a single time against the offer target,
 * emitting Unit on its invalidations only when the check returns true.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import domain.Amount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.startOfferInvalidationWatcher(
    watcher: InvalidationWatcher,
    offerTarget: Amount,
): Job {
    return launch {
        if (watcher.check(offerTarget)) {
            watcher.invalidations.emit(Unit)
        }
    }
}
