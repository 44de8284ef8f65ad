/*
 * Exposes five global actions of the PayFtux navigation graph from the enter-amount screen. Each
 * action passes its PayFtuxParams unchanged to PayFtuxNavGraphDirections and returns the
 * NavDirections built there, so both the destination and the argument packing come from that one
 * place.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment

import androidx.navigation.NavDirections
import com.rallara.consumer.android.PayFtuxNavGraphDirections
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams

/**
 * Because the constructor is private, the companion functions are the only way in.
 */
class PayFtuxEnterAmountFragmentDirections private constructor() {
    companion object {
        fun actionGlobalBarcode(
            payFtuxParams: PayFtuxParams
        ): NavDirections = PayFtuxNavGraphDirections.actionGlobalBarcode(payFtuxParams)

        fun actionGlobalHubview(
            payFtuxParams: PayFtuxParams
        ): NavDirections = PayFtuxNavGraphDirections.actionGlobalHubview(payFtuxParams)

        fun actionGlobalEnterAmount(
            payFtuxParams: PayFtuxParams
        ): NavDirections = PayFtuxNavGraphDirections.actionGlobalEnterAmount(payFtuxParams)

        fun actionGlobalMoments(
            payFtuxParams: PayFtuxParams
        ): NavDirections = PayFtuxNavGraphDirections.actionGlobalMoments(payFtuxParams)

        fun actionGlobalOfferDetails(
            payFtuxParams: PayFtuxParams
        ): NavDirections = PayFtuxNavGraphDirections.actionGlobalOfferDetails(payFtuxParams)
    }
}
