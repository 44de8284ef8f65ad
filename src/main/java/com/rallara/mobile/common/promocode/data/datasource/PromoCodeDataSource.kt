package com.rallara.mobile.common.promocode.data.datasource

/** Where promo codes are claimed. */
interface PromoCodeDataSource {
    /** Claims [promoCode]; gives the backend's result code (2000 on success). */
    suspend fun claimPromoCode(promoCode: String): Int
}
