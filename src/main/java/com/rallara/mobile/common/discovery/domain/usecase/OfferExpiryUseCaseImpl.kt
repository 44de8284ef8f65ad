package com.rallara.mobile.common.discovery.domain.usecase

import hr0.Amount
import hr0.Clock
import j50.ClickToggleListener
import kotlinx.coroutines.delay

class OfferExpiryUseCaseImpl : ClickToggleListener {

    /**
     * Returns false at once when there is no expiry; otherwise returns true once the instant has
     * passed.
     */
    override suspend fun invoke(amount: Amount?): Boolean {
        if (amount == null) {
            return false
        }

        // Suspends until the given instant is reached
        val timeUntil = amount.timeUntil(Clock.now())
        // An infinite wait returns true immediately instead of suspending forever.
        if (timeUntil.isInfinite()) {
            return true
        }

        delay(timeUntil)
        return true
    }

}
