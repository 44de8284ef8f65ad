/*
 * Works out a user's expiring-bonus stage from the stored user record and their offers.
 * getExpiringBonusState loads the user by uuid from Realm and sets a deadline
 * EXPIRING_BONUS_UPPER_BOUND days after the creation instant. It then asks OfferHandler about
 * offers accepted before that deadline to pick a state. Each helper fetches the uuid from the
 * supplier again and opens its own Realm instance, which use closes when the block ends.
 */
package com.rallara.consumer.android.bonus.expiring

import com.rallara.consumer.android.utils.ValueSupplier

import com.rallara.consumer.android.model.realm.User
import com.rallara.consumer.android.utils.calculateNumberOfDaysHoursBetween
import com.rallara.consumer.android.utils.parseISO8601InstantDateTime
import com.rallara.consumer.android.utils.toDate
import com.rallara.consumer.android.utils.OfferHandler

import io.realm.Realm
import io.realm.RealmConfiguration

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date

class ExpiringBonusStateProviderImpl(
    private val userUuidSupplier: ValueSupplier<String?>,
    private val realmConfig: RealmConfiguration,
    private val offerHandler: OfferHandler,
): ExpiringBonusStateProvider {

    override fun getExpiringBonusState(): ExpiringBonusState {
        val user = getUser()
        // No uuid, no matching user, or the feature flag switched off all give NotAvailable before
        // any date work.
        if (user == null || !user.isShowExpiringBonusFeature)
            return ExpiringBonusState.NotAvailable

        val startDateInIso = user.createdAt
        if (startDateInIso.isNullOrEmpty())
            return ExpiringBonusState.NotAvailable

        // A null parse result also ends in NotAvailable instead of throwing.
        val startInstantDateTime = parseISO8601InstantDateTime(startDateInIso) ?:
            return ExpiringBonusState.NotAvailable

        // Expiring date of the bonus
        val endInstantDateTime = startInstantDateTime.plus(EXPIRING_BONUS_UPPER_BOUND, ChronoUnit.DAYS)
        val endDateEpochMillis = endInstantDateTime.toDate()
        // Completion is checked before the clock: one qualifying offer accepted before the
        // deadline returns Completed even when the window has already closed.
        if (areThereAtLeastOneValidReconciledOfferAcceptedBefore(endDateEpochMillis)) {
            return ExpiringBonusState.Completed
        }

        val currentInstantDateTime = Instant.now()
        // True while the deadline is still ahead of now, which selects the open-window branch.
        val isAfterEndDate = endInstantDateTime.isAfter(currentInstantDateTime)
        // A positive count turns either branch into its pending variant, carrying that count.
        val inProcessingOffersCount = getInProcessingOffersAcceptedBefore(endDateEpochMillis)

        if (isAfterEndDate) {
            val daysLeft = calculateNumberOfDaysLeft(currentInstantDateTime, endInstantDateTime).toInt()
            return if (inProcessingOffersCount > 0)
                ExpiringBonusState.PendingAvailable(daysLeft = daysLeft, inProcessingOffersCount = inProcessingOffersCount.toInt())
            else
                ExpiringBonusState.Available(daysLeft = daysLeft)
        } else {
            // End date has passed
            return if (inProcessingOffersCount > 0)
                ExpiringBonusState.PendingExpired(inProcessingOffersCount = inProcessingOffersCount.toInt())
            else
                ExpiringBonusState.Expired
        }
    }

    private fun getUser(): User? {
        val uuid = userUuidSupplier.get() ?: return null

        return Realm.getInstance(realmConfig).use {
            val realmUser = it.where(User::class.java)
                .equalTo("uuid", uuid)
                .findFirst()

            // The detached copy stays readable after use closes the Realm instance.
            return@use if (realmUser != null) it.copyFromRealm(realmUser) else null
        }
    }

    private fun areThereAtLeastOneValidReconciledOfferAcceptedBefore(dateEpochMillisLimitAfterUserCreation: Date): Boolean {
        val uuid = userUuidSupplier.get() ?: return false

        return Realm.getInstance(realmConfig).use {
            offerHandler.areThereAtLeastOneValidReconciledOfferAcceptedBefore(it, uuid, dateEpochMillisLimitAfterUserCreation)
        }
    }

    private fun getInProcessingOffersAcceptedBefore(dateEpochMillisLimitAfterUserCreation: Date): Long {
        // With no uuid the count is 0, giving a non-pending state.
        val uuid = userUuidSupplier.get() ?: return 0

        return Realm.getInstance(realmConfig).use {
            offerHandler.getInProcessingOffersAcceptedBefore(it, uuid, dateEpochMillisLimitAfterUserCreation)
        }
    }

    /**
     * Rounds to the nearest day using the pair's second value as hours: (2, 12) gives 3 days left,
     * while (2, 11) gives 2.
     */
    private fun calculateNumberOfDaysLeft(fromInstantDateTime: Instant, toInstantDateTime: Instant): Long {
        val pair = fromInstantDateTime.calculateNumberOfDaysHoursBetween(toInstantDateTime)

        val days = pair.first
        val hours = pair.second

        return if (hours >= 12) days + 1 else days
    }
}
