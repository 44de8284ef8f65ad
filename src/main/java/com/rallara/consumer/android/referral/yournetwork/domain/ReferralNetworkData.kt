/*
 * Summary of a referral network: the total earned, direct and indirect counts, and people grouped
 * into four lists. Every field defaults to zero or empty.
 */
package com.rallara.consumer.android.referral.yournetwork.domain

data class ReferralNetworkData(
    val totalEarned: Double = 0.0,
    val numberOfReferrals: Int = 0,
    val numberOfIndirectReferrals: Int = 0,
    val invited: List<ReferralData> = emptyList(),
    val active: List<ReferralData> = emptyList(),
    val inactive: List<ReferralData> = emptyList(),
    val installed: List<ReferralData> = emptyList()
)
