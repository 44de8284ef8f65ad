/*
 * One person in a referral list, typed as a plain referral by default.
 */
package com.rallara.consumer.android.referral.yournetwork.domain

data class ReferralData(
    val contact: String,
    val name: String,
    val numberOfReferrals: Int,
    val type: ReferralDataType = ReferralDataType.Referral
)
