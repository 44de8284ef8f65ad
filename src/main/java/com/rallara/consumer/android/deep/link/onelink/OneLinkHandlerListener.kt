package com.rallara.consumer.android.deep.link.onelink

/**
 * Callback interface for OneLink codes.
 */
interface OneLinkHandlerListener {
    /**
     * Receives a non-empty referral code, at most once per saved code.
     */
    fun sendReferralCode(promoCode: String)
}
