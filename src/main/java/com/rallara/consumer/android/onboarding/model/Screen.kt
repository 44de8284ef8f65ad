/*
 * Enumerates the screen kinds that an onboarding flow can list.
 */
package com.rallara.consumer.android.onboarding.model

enum class Screen {
    SELECT_GAS_GRADE,
    ALLOW_PUSH_NOTIFICATION,
    ALLOW_LOCATION,
    ADD_WALLET,
    REFER_FRIEND,
    PWGC,
    EXPIRING_REFERRAL_BONUS,
    HUB_VIEW,
    OFFER_DETAILS
}
