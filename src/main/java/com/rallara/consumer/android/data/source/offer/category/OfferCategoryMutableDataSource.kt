/*
 * Extends the read interface with one setter per list, each taking raw category strings rather
 * than OfferCategory values.
 */
package com.rallara.consumer.android.data.source.offer.category

interface OfferCategoryMutableDataSource : OfferCategoryDataSource {
    fun setCurrentlyPresentOfferCategories(offerCategories: List<String>)
    fun setLastRefreshedOfferCategories(offerCategories: List<String>)
    fun setUserOfferCategories(offerCategories: List<String>)
}
