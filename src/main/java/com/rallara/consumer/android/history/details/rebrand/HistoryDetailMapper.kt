/*
 * Contract for turning an offer, its optional site and its offer banners into the history detail
 * screen's UI state.
 */
package com.rallara.consumer.android.history.details.rebrand

import com.rallara.consumer.android.data.source.offer.banner.OfferBanner
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.Site

interface HistoryDetailMapper {
    fun toUiState(
        offer: Offer,
        site: Site?,
        banners: List<OfferBanner>,
    ): HistoryDetailViewModel.UiState
}
