/*
 * Lists the three navigation requests the NCR explainer screen can raise. Only OpenYourGiftCard
 * carries data, which the router forwards unchanged as destination arguments.
 */
package com.rallara.consumer.android.pay.ncr.presentation.navigation

import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel

sealed class NcrExplainerNavigationEvent {

    data object Back : NcrExplainerNavigationEvent()

    data object Help : NcrExplainerNavigationEvent()

    data class OpenYourGiftCard(
        val pwGCDetailsModel: PayDetailsModel,
        val transactionId: String,
        val shouldShowNcrHelp: Boolean
    ) : NcrExplainerNavigationEvent()

}
