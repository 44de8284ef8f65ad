/*
 * Repository contract; savePromoCodeLocally takes the uuid before the code.
 */
package com.rallara.consumer.android.account.promocodes.data.repository

interface PromoCodeRepository {
    suspend fun claimPromoCode(code: String): Int
    suspend fun savePromoCodeLocally(userUuid: String, code: String)
}
