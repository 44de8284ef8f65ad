package com.rallara.consumer.android.map.offers

import com.rallara.consumer.android.data.source.offer.category.OfferCategory

import kotlinx.coroutines.flow.Flow

interface IFilteredOfferData {

    /**
     * Returns a Flow of a possibly null list of cards for the given category.
     */
    suspend fun filter(category: OfferCategory?): Flow<List<OffersCard>>

    val filteredOfferListSize: Int

    fun getPositionOfFirstFilteredOffer(): Int

    val oldFilteredData: List<OffersCard>

    fun resetFilter()

    /**
     * Tells whether any offer belongs to the given category.
     */
    fun isCategoryExist(category: OfferCategory):Boolean
}
