/*
 * Sealed event set for the expiration dialog; only going back exists.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard.navigation

internal sealed interface GiftCardExpirationDialogEvent {
    data object GoBack : GiftCardExpirationDialogEvent
}
