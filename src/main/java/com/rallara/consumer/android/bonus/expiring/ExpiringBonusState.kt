/*
 * Lists the stages of the time-limited bonus and the day bounds used for its window and its
 * days-left colour bands.
 */
package com.rallara.consumer.android.bonus.expiring

sealed class ExpiringBonusState {
    object NotAvailable: ExpiringBonusState()
    data class PendingAvailable(val daysLeft: Int, val inProcessingOffersCount: Int): ExpiringBonusState()
    data class Available(val daysLeft: Int): ExpiringBonusState()
    data class PendingExpired(val inProcessingOffersCount: Int): ExpiringBonusState()
    object Expired: ExpiringBonusState()
    object Completed: ExpiringBonusState()
}

/**
 * Window length in days, added to the user's creation instant to get the bonus deadline.
 */
const val EXPIRING_BONUS_UPPER_BOUND = 30L
const val EXPIRING_BONUS_LOWER_BOUND = 0L

/**
 * The three colour bands are adjacent and do not overlap, together covering 0 through 30 days:
 * 30–16, 15–6 and 5–0.
 */
const val EXPIRING_BONUS_DAYS_LEFT_GREEN_UPPER_BOUND = 30
const val EXPIRING_BONUS_DAYS_LEFT_GREEN_LOWER_BOUND = 16

const val EXPIRING_BONUS_DAYS_LEFT_YELLOW_UPPER_BOUND = 15
const val EXPIRING_BONUS_DAYS_LEFT_YELLOW_LOWER_BOUND = 6

const val EXPIRING_BONUS_DAYS_LEFT_RED_UPPER_BOUND = 5
const val EXPIRING_BONUS_DAYS_LEFT_RED_LOWER_BOUND = 0
