package com.rallara.consumer.android.map.offers

import com.rallara.consumer.android.data.source.offer.category.OfferCategory

import vq0.d_2

interface IFilteredOfferData {

    /**
     * Returns a d_2 wrapping a possibly null list of cards for the given category.
     */
    suspend fun filter(category: OfferCategory): d_2<List<OffersCard>?>

    fun getFilteredOfferListSize(): Int

    fun getPositionOfFirstFilteredOffer(): Int

    fun getOldFilteredData(): List<OffersCard>?

    fun resetFilter()

    /**
     * Tells whether any offer belongs to the given category.
     */
    fun isCategoryExist(category: OfferCategory):Boolean
}
