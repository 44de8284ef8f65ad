/*
 * Holds both referral bonus totals as non-null API cash amounts, so readers need no null checks.
 */
package com.rallara.consumer.android.data.source.user.bonus.remote

import com.rallara.mobile_ui_client.model.CashAmount

data class BonusRemote(
    val totalReferralBonus: CashAmount,
    val totalStaticReferralBonus: CashAmount
)
