/*
 * Builds the analytics parameters for viewing the expiring-bonus timer screen from the bonus state
 * and the screen the user came from. Available states report no transaction plus the days left,
 * pending states report only Pending, and any other state throws.
 */
package com.rallara.consumer.android.bonus.expiring.analytic

import com.rallara.consumer.android.bonus.expiring.ExpiringBonusState

data class ExpiringBonusAnalyticViewTimerScreenParams(
    val location: ExpiringBonusAnalyticLocation,
    val state: ExpiringBonusAnalyticState,
    val numberOfDays: Int? = null
) {
    companion object {
        @JvmStatic
        fun fromStateCameFrom(
            expiringBonusState: ExpiringBonusState,
            cameFrom: ExpiringBonusAnalyticLocation
        ): ExpiringBonusAnalyticViewTimerScreenParams {
            // Declared as val without a value, so each branch below must assign it exactly once
            // before the return.
            val analyticState: ExpiringBonusAnalyticState
            var numberOfDays: Int? = null
            when (expiringBonusState) {
                is ExpiringBonusState.Available -> {
                    analyticState = ExpiringBonusAnalyticState.NoTransaction
                    // This is the only branch that fills numberOfDays. Pending states leave it
                    // null, for example PendingExpired gives (cameFrom, Pending, null).
                    numberOfDays = expiringBonusState.daysLeft
                }
                is ExpiringBonusState.PendingAvailable,
                is ExpiringBonusState.PendingExpired -> {
                    analyticState = ExpiringBonusAnalyticState.Pending
                }
                else -> {
                    // Precondition: callers must pass only Available, PendingAvailable or
                    // PendingExpired.
                    throw IllegalStateException()
                }
            }
            return ExpiringBonusAnalyticViewTimerScreenParams(cameFrom, analyticState, numberOfDays)
        }
    }
}
