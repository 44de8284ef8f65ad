/*
 * Sealed set of navigation events for the promo code screen, which holds only Back.
 */
package com.rallara.consumer.android.account.promocode.presentation.navigation

internal sealed interface PromoCodeNavigationEvent {

    data object Back : PromoCodeNavigationEvent
}
