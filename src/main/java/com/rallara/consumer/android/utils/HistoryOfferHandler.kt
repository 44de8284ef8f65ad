package com.rallara.consumer.android.utils

import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.history.local.HistoryOffersPrefs
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.Offer

import io.realm.Case
import io.realm.Realm

/**
 * Indicates, that there are changes in Activities Screen.
 */
class HistoryOfferHandler(private val historyOffersPrefs: HistoryOffersPrefs) {

    private fun filterOfferByLocalStates(
        offers: List<Offer>,
        localStates: List<OfferLocalState>
    ): Set<Offer> {
        // Offers with no state count as ABANDONED.
        return offers.filter {
            localStates.contains(
                if (it.state != null) {
                    OfferLocalState.from(it.state?.status)
                } else {
                    OfferLocalState.ABANDONED
                }
            )
        }.toSet()
    }

    private fun getOffersFromStorageByType(
        realm: Realm,
        localStates: List<OfferLocalState>
    ): Set<Offer> {
        // Matches stored status names exactly, so OfferLocalState names must equal the persisted
        // strings.
        val offers = realm.where(Offer::class.java)
            .equalTo("userUuid", App.getPrefsManager().userUuid)
            .`in`("state.status", localStates.map { it.name }.toTypedArray(), Case.SENSITIVE)
            .findAll()
        // Detached copies are returned so results stay usable after the realm closes.
        return realm.copyFromRealm(offers).toSet()
    }

    private fun getOffersUuidsFromStorageByType(
        realm: Realm,
        localStates: List<OfferLocalState>
    ): Set<String> {
        return getOffersFromStorageByType(realm, localStates).map { it.uuid }.toSet()
    }

    /**
     * Updates 'red-dot' of Activities Screen and counters when it says about
     * the count of Cash Back / Cash Back Issues offers
     *
     * @param[newOffers] - new offers to compare with the stored ones.
     */
    fun updateHistoryChangesNotifications(realm: Realm, newOffers: List<Offer>) {
        var foundChanges = false
        var increaseCashBackOffersCount = 0
        var increaseCashBackIssueOffersCount = 0
        // Must be read before newOffers are written to the realm, otherwise the old IN_PROCESSING
        // states are already replaced and no transition is found.
        val inProcessingOfferUuids =
            getOffersUuidsFromStorageByType(realm, listOf(OfferLocalState.IN_PROCESSING))
        val appliedAndAbandonedOffers =
            filterOfferByLocalStates(
                newOffers,
                listOf(OfferLocalState.RECONCILED, OfferLocalState.ABANDONED)
            )

        // Counts only offers that moved from IN_PROCESSING to RECONCILED or ABANDONED; an offer
        // may add to both counters.
        appliedAndAbandonedOffers.forEach { offer ->
            if (inProcessingOfferUuids.contains(offer.uuid)) {
                if (Utils.calcCashBackEarnings(offer) > 0.0) {
                    increaseCashBackOffersCount += 1
                }

                if (Utils.isOfferHavingIssues(offer)) {
                    increaseCashBackIssueOffersCount += 1
                }

                // set true if we found any single existing InProcessing offer in the Applied/Abandoned states
                // so that we need to update the red-dot and counters.
                foundChanges = true
            }
        }

        if (foundChanges) {
            historyOffersPrefs.isNeedToShowNewIndicator = true
        }

        // Called even with zero increments; the indicator flag is only ever set here, never
        // cleared.
        historyOffersPrefs.increaseOffersCounters(
            increaseCashBackOffersCount,
            increaseCashBackIssueOffersCount
        )
    }
}
