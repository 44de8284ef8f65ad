package com.rallara.consumer.android.account.achievements

import com.rallara.consumer.android.model.realm.ReferralProgram

/**
 * Callback that receives the referral program whose promo code is to be shared.
 */
interface SharePromoCodeListener {

    fun onSharePromoCode(referralProgram: ReferralProgram)
}
