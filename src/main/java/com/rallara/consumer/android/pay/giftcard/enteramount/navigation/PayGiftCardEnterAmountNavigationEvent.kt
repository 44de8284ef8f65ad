/*
 * Lists the navigation requests the gift card enter-amount screen can make.
 * PayGiftCardEnterAmountNavigationRouter.route maps each case to a destination.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount.navigation

import androidx.fragment.app.FragmentManager

import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel

sealed class PayGiftCardEnterAmountNavigationEvent {

    object Root : PayGiftCardEnterAmountNavigationEvent()
    /**
     * Carries a child FragmentManager because the legacy dialog path shows the dialog on it. The
     * nav-graph path ignores it.
     */
    data class OpenCardInformationIsEncryptedInfoDialog(val childFragmentManager: FragmentManager) : PayGiftCardEnterAmountNavigationEvent()
    object Back : PayGiftCardEnterAmountNavigationEvent()
    data object OpenPayFAQ : PayGiftCardEnterAmountNavigationEvent()
    data class OpenYourGiftCard(val pwgcDetailsModel: PayDetailsModel, val transactionId: String) : PayGiftCardEnterAmountNavigationEvent()
    object ShowStripeSecurity : PayGiftCardEnterAmountNavigationEvent()
}
