/*
 * Keeps the three offer category lists in memory, each replaced wholesale from strings parsed by
 * OfferCategoryUtils. Every setter goes through one shared helper, and the getters hand back the
 * backing mutable lists themselves, so holders of an earlier result see later updates in place.
 */
package com.rallara.consumer.android.data.source.offer.category.local

import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.data.source.offer.category.OfferCategoryMutableDataSource
import com.rallara.consumer.android.offer.category.utils.OfferCategoryUtils

class OfferCategoryLocalDataSource(
    private val offerCategoryUtils: OfferCategoryUtils
) : OfferCategoryMutableDataSource {

    private val currentlyPresentOfferCategories = mutableListOf<OfferCategory>()
    private val userOfferCategories = mutableListOf<OfferCategory>()
    private val lastRefreshedOfferCategories = mutableListOf<OfferCategory>()

    /**
     * Clearing first makes each call a full replacement rather than an append; the list then holds
     * exactly what parseSupportedOfferCategoriesStrs returns for the given strings.
     */
    private fun setOfferCategories(offerCategories: MutableList<OfferCategory>, offerCategoryStrs: List<String>) {
        offerCategories.apply {
            clear()
            addAll(offerCategoryUtils.parseSupportedOfferCategoriesStrs(offerCategoryStrs))
        }
    }

    override fun setCurrentlyPresentOfferCategories(offerCategories: List<String>) =
        setOfferCategories(currentlyPresentOfferCategories, offerCategories)

    override fun setLastRefreshedOfferCategories(offerCategories: List<String>) =
        setOfferCategories(lastRefreshedOfferCategories, offerCategories)

    override fun setUserOfferCategories(offerCategories: List<String>) =
        setOfferCategories(userOfferCategories, offerCategories)

    /**
     * Returns the live backing list, not a snapshot, so a later setter call changes what an
     * earlier caller already holds.
     */
    override fun getCurrentlyPresentOfferCategories() = currentlyPresentOfferCategories

    override fun getLastRefreshedOfferCategories() = lastRefreshedOfferCategories

    override fun getUserOfferCategories() = userOfferCategories
}
