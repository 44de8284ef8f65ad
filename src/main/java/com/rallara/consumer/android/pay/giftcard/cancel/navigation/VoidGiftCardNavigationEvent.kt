/*
 * Lists the void gift card screen's two exits: back, or root.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.navigation

sealed class VoidGiftCardNavigationEvent {
    object Back : VoidGiftCardNavigationEvent()

    object Root : VoidGiftCardNavigationEvent()
}
