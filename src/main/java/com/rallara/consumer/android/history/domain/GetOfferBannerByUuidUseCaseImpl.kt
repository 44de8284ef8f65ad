/*
 * Passes the offer UUID straight to the banner repository and returns its list of banners without
 * filtering or changing it.
 */
package com.rallara.consumer.android.history.domain

import com.rallara.consumer.android.data.source.offer.banner.OfferBanner
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerRepository

internal class GetOfferBannerByUuidUseCaseImpl(
    private val repository: OfferBannerRepository,
) : GetOfferBannerByUuidUseCase {

    override suspend fun invoke(param: String): List<OfferBanner> {
        return repository.getByOfferUuid(param)
    }
}
