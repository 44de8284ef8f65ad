/*
 * Two extension predicates sort ExpiringBonusState subtypes into an available group and a
 * not-available group.
 */
package com.rallara.consumer.android.bonus.expiring.utils

import com.rallara.consumer.android.bonus.expiring.ExpiringBonusState

fun ExpiringBonusState.isExpiringBonusAvailable(): Boolean {
    return this is ExpiringBonusState.Available
            || this is ExpiringBonusState.PendingAvailable
}

/**
 * This is an explicit list, not the negation of the other check, so a state in neither list makes
 * both functions return false.
 */
fun ExpiringBonusState.isExpiringBonusNotAvailable(): Boolean {
    return this is ExpiringBonusState.NotAvailable
            || this is ExpiringBonusState.Completed
            || this is ExpiringBonusState.Expired
}
