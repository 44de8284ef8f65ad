/*
 * Holds one offer's history together with its earnings, stored-value redemptions and bonus
 * earnings, each paired with its status codes, plus resubmit and match-blocking flags.
 */
package com.rallara.consumer.android.history.models

import com.rallara.consumer.android.model.DetailStatusCodeLocal
import com.rallara.consumer.android.model.realm.BonusEarning
import com.rallara.consumer.android.model.realm.Earning
import com.rallara.consumer.android.model.realm.SVRedemption

data class HistoryDetails(
    val offerHistory: OfferHistory,
    val earnings: List<Pair<Earning, List<DetailStatusCodeLocal>>> = ArrayList(),
    val svRedemptions: List<Pair<SVRedemption, List<DetailStatusCodeLocal>>> = ArrayList(),
    val bonusEarnings: List<Pair<BonusEarning, List<DetailStatusCodeLocal>>> = ArrayList(),
    val isCanResubmitOffer: Boolean,
    val isOfferHavingIssueBlockedOnMatch: Boolean
) {
    /**
     * True when any of the three lists has an entry, whatever the offer history holds.
     */
    fun hasEarnings() = earnings.isNotEmpty() || svRedemptions.isNotEmpty() || bonusEarnings.isNotEmpty()
}
