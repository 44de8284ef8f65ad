/*
 * Wraps a referral program reference that may be null.
 */
package com.rallara.consumer.android.moment.domain.model

data class ReferralExperience(
    val referralProgram: ReferralProgram?,
)
