/*
 * Lists every navigation request the gift card screen can raise, each carrying only the arguments
 * its destination needs. Because the class is sealed, the router's exhaustive when must handle
 * every subtype, so a new subtype needs a matching branch there.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard.navigation

import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.view.ProgressType

sealed class YourGiftCardNavigationEvent {
    data class OpenTermsAndConditions(val termsAndConditions: String) : YourGiftCardNavigationEvent()
    data class OpenMomentScreen(val momentScreenType: MomentScreenType.Pay, val progressType: ProgressType?) : YourGiftCardNavigationEvent()
    data class OpenRebrandedMomentScreen(val momentScreenType: MomentScreenType.Pay, val progressType: ProgressType?) : YourGiftCardNavigationEvent()
    /**
     * The message may be null; the router passes an empty string instead.
     */
    data class ExpirationDialog(val expirationInfoMessage: String?) : YourGiftCardNavigationEvent()
    data object OpenNcrHelp : YourGiftCardNavigationEvent()
    data object Root : YourGiftCardNavigationEvent()
    data object OpenPayFAQ : YourGiftCardNavigationEvent()
}
