/*
 * Loads claimed offers from the offer repository and keeps only those whose receipt-upload
 * deadline, counted from acceptance, has not yet passed.
 */
package com.rallara.consumer.android.claimedoffer.domain

import com.rallara.consumer.android.data.source.offer.OfferRepository
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.utils.Utils

import kotlin.Unit

class GetClaimedOffersUseCaseImpl(
    private val repository: OfferRepository,
) : GetClaimedOffersUseCase {

    private fun isOfferNotExpired(offer: Offer): Boolean {
        val acceptedAtDate = Utils.getOfferAcceptedAtDateForSureInSeconds(offer)
        val acceptedAtTmsSec = acceptedAtDate.time

        val nowSec = System.currentTimeMillis() / 1000L

        // The acceptance time plus both windows is compared with the current time in seconds:
        // accepted 1000 with windows 3600 and 7200 gives 11800, kept while now is at most 11800,
        // inclusive.
        val purchaseDeadlineTms = acceptedAtTmsSec + offer.durationToCompletePurchase
        val receiptUploadDeadlineTmsSec = purchaseDeadlineTms + offer.durationToUploadReceipt
        return (receiptUploadDeadlineTmsSec >= nowSec)
    }

    override suspend operator fun invoke(param: Unit): List<Offer> =
        repository.getClaimedOffers().filter(::isOfferNotExpired)
}
