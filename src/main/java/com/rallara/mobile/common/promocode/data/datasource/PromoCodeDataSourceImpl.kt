package com.rallara.mobile.common.promocode.data.datasource

import promocodeapi.PromoCodeApi
import promocodedatasource.PromoCodeDataSource

/** Implementation of [PromoCodeDataSource] backed by [PromoCodeApi]. */
class PromoCodeDataSourceImpl(
    private val promoCodeApi: PromoCodeApi
) : PromoCodeDataSource {

    /**
     * Returns only the count field of the API response; any other response data is dropped here.
     */
    override suspend fun claimPromoCode(promoCode: String): Int {
        return promoCodeApi.claimPromoCode(promoCode = promoCode).count
    }
}
