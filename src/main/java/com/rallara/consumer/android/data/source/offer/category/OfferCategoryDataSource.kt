/*
 * Declares read access to three separate lists of offer categories: currently present, last
 * refreshed and user.
 */
package com.rallara.consumer.android.data.source.offer.category

interface OfferCategoryDataSource {
    fun getCurrentlyPresentOfferCategories(): List<OfferCategory>
    fun getLastRefreshedOfferCategories(): List<OfferCategory>
    fun getUserOfferCategories(): List<OfferCategory>
}
