/*
 * Builds the history list by fetching historical offers from the offer repository, then looking up
 * an earnings icon for each one by its UUID. The offers keep the repository's order, and the icon
 * lookups run one after another.
 */
package com.rallara.consumer.android.history.domain

import com.rallara.consumer.android.data.source.offer.OfferRepository
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconRepository

class GetHistoricalOffersUseCaseImpl(
    private val repository: OfferRepository,
    private val iconRepository: OfferHistoryListEarningsIconRepository,
) : GetHistoricalOffersUseCase {

    override suspend fun invoke(param: Unit): List<GetHistoricalOffersUseCase.HistoricalOffer> {
        val offers = repository.getHistoricalOffers()
        return offers.map { offer ->
            val icon = iconRepository.getByOfferUuid(offer.uuid)
            GetHistoricalOffersUseCase.HistoricalOffer(offer, earningIcon = icon)
        }
    }
}
