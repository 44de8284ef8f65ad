package com.rallara.mobile.common.referral.domain.model

import kotlinx.serialization.Serializable

/** The user's referral program, as the user service answers: the code friends sign up with. */
@Serializable
data class UserReferralExperienceDomainModel(val referralProgram: ReferralProgram? = null) {
    @Serializable
    data class ReferralProgram(val promoCode: String? = null)
}
