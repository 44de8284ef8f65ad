package com.rallara.mobile.common.promocode.presentation.model

/** Why a promo code claim failed, from the result code the server answered with. */
enum class PromoCodeError(vararg val codes: Int) {
    PROMO_DEFAULT_CODE_ERROR(0),
    PROMO_CODE_ERROR_EXPIRED(2500),
    PROMO_CODE_ERROR_NOT_EXIST(2502, 2507),
    PROMO_CODE_ERROR_ALREADY_APPLIED(2001, 2503);

    companion object {
        /** The error of a result code, or null for a code that names none. */
        fun fromCode(code: Int): PromoCodeError? = entries.firstOrNull { code in it.codes }
    }
}
