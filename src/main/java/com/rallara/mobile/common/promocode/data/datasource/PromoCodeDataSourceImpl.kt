package com.rallara.mobile.common.promocode.data.datasource

import com.rallara.mobile.common.promocode.data.api.PromoCodeApi

/** Implementation of [PromoCodeDataSource] backed by [PromoCodeApi]. */
class PromoCodeDataSourceImpl(
    private val promoCodeApi: PromoCodeApi
) : PromoCodeDataSource {

    /**
     * Returns only the result code of the API response (0 when it has none); any other response
     * data is dropped here.
     */
    override suspend fun claimPromoCode(promoCode: String): Int {
        return promoCodeApi.promoCodeClaimPost(activationCode = promoCode).upsideCode ?: 0
    }
}
