/*
 * Suspending entry point for reading the banners attached to an offer.
 */
package com.rallara.consumer.android.data.source.offer.banner

interface OfferBannerRepository {
    suspend fun getByOfferUuid(offerUuid: String): List<OfferBanner>
}
