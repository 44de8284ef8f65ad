/*
 * Passes both calls straight to the data source with no caching or mapping. savePromoCodeLocally
 * swaps its arguments to match the data source's (code, userUuid) order.
 */
package com.rallara.consumer.android.account.promocodes.data.repository

import com.rallara.consumer.android.account.promocodes.data.datasource.PromoCodeDataSource

class PromoCodeRepositoryImpl(
    private val promoCodeDataSource: PromoCodeDataSource,
) : PromoCodeRepository{

    override suspend fun claimPromoCode(code: String): Int {
        return promoCodeDataSource.claimPromoCode(code)
    }

    override suspend fun savePromoCodeLocally(userUuid: String, code: String) {
         promoCodeDataSource.savePromoCodeLocally(code, userUuid)
    }
}
