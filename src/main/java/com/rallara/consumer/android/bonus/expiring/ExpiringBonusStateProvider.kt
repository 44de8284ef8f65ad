/*
 * Yields the user's current expiring-bonus stage on each call.
 */
package com.rallara.consumer.android.bonus.expiring

interface ExpiringBonusStateProvider {
    fun getExpiringBonusState(): ExpiringBonusState
}
