/*
 * Receives a promo code from the link handler and forwards it to Utils.sendReferralCode along with
 * the fragment's main activity, a lambda returning false and the supplied message callback.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import com.rallara.consumer.android.deep.link.onelink.OneLinkHandlerListener
import com.rallara.consumer.android.utils.Utils

class PromoCodeDeeplinkListener(
    private val fragment: DiscoverFragment,
    private val promoCodeMessageCallback: Utils.SendReferralCodeCallback,
) : OneLinkHandlerListener {
    override fun sendReferralCode(promoCode: String) {
        Utils.sendReferralCode(
            fragment.mainActivity, promoCode, { false },
            promoCodeMessageCallback
        )
    }
}
