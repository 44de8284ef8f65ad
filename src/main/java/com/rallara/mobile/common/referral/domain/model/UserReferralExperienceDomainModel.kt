package com.rallara.mobile.common.referral.domain.model

import kotlinx.serialization.Serializable

/** The user's referral program, as the user service answers: the code friends sign up with. */
@Serializable
data class UserReferralExperienceDomainModel(val referralProgram: ReferralProgram? = null) {
    @Serializable
    data class ReferralProgram(val promoCode: String? = null, val smsReferral: SmsReferral? = null)

    /** The text an invite by text message carries. */
    @Serializable
    data class SmsReferral(val body: String? = null)
}
