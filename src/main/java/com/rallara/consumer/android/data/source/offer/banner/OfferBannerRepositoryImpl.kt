/*
 * Repository that passes calls straight to one data source, adding no caching or thread switching
 * of its own.
 */
package com.rallara.consumer.android.data.source.offer.banner

class OfferBannerRepositoryImpl(
    private val dataSource: OfferBannerDataSource
) : OfferBannerRepository {

    override suspend fun getByOfferUuid(offerUuid: String): List<OfferBanner> {
        return dataSource.getBanners(offerUuid = offerUuid)
    }
}
