/*
 * Describes the two navigation actions on the gift card issue FAQ screen: going back, or opening
 * the void screen with its arguments.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.navigation

import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel

sealed class PwGCIssueFaqNavigationEvent {
    data class OpenVoidGiftCard(
        val isOriginHistoryView: Boolean,
        val pwgcDetailsModel: PayDetailsModel
    ) : PwGCIssueFaqNavigationEvent()

    object Back : PwGCIssueFaqNavigationEvent()
}
