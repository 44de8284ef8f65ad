/*
 * Models the three row kinds of the network list: the totals header, a group subheader and one
 * referred person. SubHeader holds string resource ids and can only be built through its four
 * factories, one per group.
 */
package com.rallara.consumer.android.referral.yournetwork.presentation.components

import com.rallara.consumer.android.R
import com.rallara.consumer.android.referral.yournetwork.domain.ReferralDataType

sealed interface YourNetworkData {
    class TotalEarned(
        val total: Double = 0.0,
        val referrals: Int = 0,
        val referralsByReferrals: Int = 0
    ) : YourNetworkData

    /**
     * The private constructor limits subheaders to the four title and subtitle pairs below.
     */
    class SubHeader private constructor(
        val title: Int,
        val subTitle: Int
    ) : YourNetworkData {
        companion object {
            fun invited() = SubHeader(
                R.string.referral_invited_title,
                R.string.referral_invited_subtitle
            )

            fun active() = SubHeader(
                R.string.referral_active_title,
                R.string.referral_active_subtitle
            )

            fun inactive() = SubHeader(
                R.string.referral_inactive_title,
                R.string.referral_inactive_subtitle
            )

            fun installed() = SubHeader(
                R.string.referral_installed_title,
                R.string.referral_installed_subtitle
            )
        }
    }

    /**
     * type defaults to Referral when the caller gives none.
     */
    class Items(
        val email: String,
        val displayName: String,
        val referrals: Int,
        val type: ReferralDataType = ReferralDataType.Referral
    ) : YourNetworkData
}
