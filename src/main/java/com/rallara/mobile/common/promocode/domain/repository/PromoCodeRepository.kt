package com.rallara.mobile.common.promocode.domain.repository

/** Claims promo codes for the signed-in user. */
interface PromoCodeRepository {
    /** Gives the backend's result code (2000 on success). */
    suspend fun claimPromoCode(promoCode: String): Int
}
