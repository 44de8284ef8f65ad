/*
 * Passes each claim straight to the data source and returns its result code unchanged, with no
 * mapping or caching.
 */
package com.rallara.mobile.common.promocode.data.repository

import com.rallara.mobile.common.promocode.data.datasource.PromoCodeDataSource
import com.rallara.mobile.common.promocode.domain.repository.PromoCodeRepository

class PromoCodeRepositoryImpl(private val dataSource: PromoCodeDataSource) : PromoCodeRepository {
    override suspend fun claimPromoCode(promoCode: String): Int = dataSource.claimPromoCode(promoCode)
}
