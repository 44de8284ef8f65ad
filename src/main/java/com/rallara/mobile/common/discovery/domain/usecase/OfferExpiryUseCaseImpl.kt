/*
 * Suspends until a given instant and then returns true; a null instant returns false at once.
 */
package com.rallara.mobile.common.discovery.domain.usecase

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.coroutines.delay

class OfferExpiryUseCaseImpl : OfferExpiryUseCase {

    override suspend fun invoke(amount: Instant?): Boolean {
        if (amount == null) {
            return false
        }

        // Suspends until the given instant is reached
        val timeUntil = amount - Clock.System.now()
        // An infinite duration returns true without waiting.
        if (timeUntil.isInfinite()) {
            return true
        }

        // A past instant gives a negative duration, and delay returns at once for non-positive
        // values, so true comes back immediately.
        delay(timeUntil)
        return true
    }

}
