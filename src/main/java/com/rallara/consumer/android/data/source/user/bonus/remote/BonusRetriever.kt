/*
 * Builds a BonusRemote from either the user-offers or the offers API response. Both go through one
 * path that turns any missing total into a zero amount with an empty currency.
 */
package com.rallara.consumer.android.data.source.user.bonus.remote

import com.rallara.mobile_ui_client.model.CashAmount
import com.rallara.mobile_ui_client.model.OffersResponse
import com.rallara.mobile_ui_client.model.UserOffersResponse
import java.math.BigDecimal

class BonusRetriever {

    /**
     * Each total is defaulted on its own, so a null in one does not affect the other.
     */
    private fun generateBonusRemote(totalReferralBonus: CashAmount?, totalStaticReferralBonus: CashAmount?): BonusRemote {
        val referralBonus = totalReferralBonus ?: defaultCashAmount()
        val staticReferralBonus = totalStaticReferralBonus ?: defaultCashAmount()

        return BonusRemote(referralBonus, staticReferralBonus)
    }

    fun from(userOffersResponse: UserOffersResponse): BonusRemote =
        generateBonusRemote(userOffersResponse.totalReferralBonus, userOffersResponse.totalStaticReferralBonus)

    fun from(offersResponse: OffersResponse): BonusRemote =
        generateBonusRemote(offersResponse.totalReferralBonus, offersResponse.totalStaticReferralBonus)

    /**
     * Returns a new object on each call, so the two defaults are never the same instance.
     */
    private fun defaultCashAmount(): CashAmount =
        CashAmount().apply {
            currency = ""
            amount = BigDecimal.ZERO
        }
}
