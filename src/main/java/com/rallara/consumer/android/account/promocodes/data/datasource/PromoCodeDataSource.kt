/*
 * Declares the promo-code data contract: a suspending claim that returns an integer result code, a
 * local save keyed by user uuid, and the named codes that callers compare the result against.
 */
package com.rallara.consumer.android.account.promocodes.data.datasource

interface PromoCodeDataSource {
    suspend fun claimPromoCode(code: String): Int
    suspend fun savePromoCodeLocally(code: String, userUuid: String)

    companion object {
        const val PROMO_DEFAULT_CODE_ERROR = 0
        const val PROMO_CLAIM_SUCCEED = 2000
        const val PROMO_CODE_ERROR_EXPIRED = 2500
        const val PROMO_CODE_ERROR_ERROR_NOT_EXIST_1 = 2502
        const val PROMO_CODE_ERROR_ERROR_NOT_EXIST_2 = 2507
        const val PROMO_CODE_ERROR_ERROR_ALREADY_APPLIED_1 = 2001
        const val PROMO_CODE_ERROR_ERROR_ALREADY_APPLIED_2 = 2503
    }
}
