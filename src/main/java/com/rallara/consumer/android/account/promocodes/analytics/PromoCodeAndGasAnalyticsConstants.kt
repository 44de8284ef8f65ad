package com.rallara.consumer.android.account.promocodes.analytics

/**
 * Event names and attribute keys are sent as-is, so changing a value splits the reported data.
 */
object PromoCodeAndGasAnalyticsConstants {

    //region promo code and grade events
    const val EV_PROMO_CODE_GRADE_PRIMARY_CTA_TAPPED = "Promo and Grade - primary_cta - tapped"
    const val EV_PROMO_CODE_GRADE_SECONDARY_CTA_TAPPED = "Promo and Grade - secondary_cta - tapped"
    //endregion

    //region promo code and grade attributes
    const val ATTR_PROMO_CODE_SOURCE = "promo_code_source"
    const val ATTR_CTA_TEXT = "cta_text"
    const val ATTR_PROMO_CODE = "promo_code"
    const val ATTR_GAS_GRADE = "gas_grade"
    //endregion

    //region promo code source attribute values
    const val VAL_DEEPLINK = "deeplink"
    const val VAL_MANUAL = "manual"
    //endregion
}
