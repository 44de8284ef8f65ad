/*
 * Exposes the navigation graph's global actions from the offer details screen. Each function
 * passes its PayFtuxParams to the PayFtuxNavGraphDirections function of the same name and returns
 * that NavDirections unchanged.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment

import com.rallara.consumer.android.PayFtuxNavGraphDirections
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
public class PayFtuxOfferDetailsFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalOfferDetails(payFtuxParams: PayFtuxParams): NavDirections =
        PayFtuxNavGraphDirections.actionGlobalOfferDetails(payFtuxParams)

    public fun actionGlobalBarcode(payFtuxParams: PayFtuxParams): NavDirections =
        PayFtuxNavGraphDirections.actionGlobalBarcode(payFtuxParams)

    public fun actionGlobalEnterAmount(payFtuxParams: PayFtuxParams): NavDirections =
        PayFtuxNavGraphDirections.actionGlobalEnterAmount(payFtuxParams)

    public fun actionGlobalMoments(payFtuxParams: PayFtuxParams): NavDirections =
        PayFtuxNavGraphDirections.actionGlobalMoments(payFtuxParams)

    public fun actionGlobalHubview(payFtuxParams: PayFtuxParams): NavDirections =
        PayFtuxNavGraphDirections.actionGlobalHubview(payFtuxParams)
  }
}
