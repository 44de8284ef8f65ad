/*
 * Declares a use case that takes no input and returns historical offers, each paired with an
 * optional earnings icon that defaults to null.
 */
package com.rallara.consumer.android.history.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIcon
import com.rallara.consumer.android.model.realm.Offer

interface GetHistoricalOffersUseCase :
    UseCase<Unit, List<GetHistoricalOffersUseCase.HistoricalOffer>> {

    data class HistoricalOffer(
        val offer: Offer,
        val earningIcon: OfferHistoryListEarningsIcon? = null
    )
}
