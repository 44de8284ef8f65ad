/*
 * Offers five global navigation actions that can be started from the hub view screen. Each one
 * takes the PayFtuxParams to forward and passes it unchanged to the matching
 * PayFtuxNavGraphDirections call. The private constructor means the companion object is the only
 * way to reach these actions.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment

import androidx.navigation.NavDirections
import com.rallara.consumer.android.PayFtuxNavGraphDirections
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams

class PayFtuxHubviewFragmentDirections private constructor() {
  companion object {
    /**
     * Destinations and argument keys are defined in PayFtuxNavGraphDirections, so only the action
     * chosen here changes between calls.
     */
    fun actionGlobalBarcode(payFtuxParams: PayFtuxParams): NavDirections =
        PayFtuxNavGraphDirections.actionGlobalBarcode(payFtuxParams)

    fun actionGlobalEnterAmount(payFtuxParams: PayFtuxParams): NavDirections =
        PayFtuxNavGraphDirections.actionGlobalEnterAmount(payFtuxParams)

    fun actionGlobalHubview(payFtuxParams: PayFtuxParams): NavDirections =
        PayFtuxNavGraphDirections.actionGlobalHubview(payFtuxParams)

    fun actionGlobalMoments(payFtuxParams: PayFtuxParams): NavDirections =
        PayFtuxNavGraphDirections.actionGlobalMoments(payFtuxParams)

    fun actionGlobalOfferDetails(payFtuxParams: PayFtuxParams): NavDirections =
        PayFtuxNavGraphDirections.actionGlobalOfferDetails(payFtuxParams)
  }
}
