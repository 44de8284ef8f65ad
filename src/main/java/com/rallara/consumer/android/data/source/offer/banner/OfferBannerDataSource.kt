/*
 * Synchronous contract that returns every banner attached to one offer UUID.
 */
package com.rallara.consumer.android.data.source.offer.banner

interface OfferBannerDataSource {
    fun getBanners(offerUuid: String): List<OfferBanner>
}
