/*
 * Turns promo code navigation events into actions on the navController that BaseNavigationRouter
 * provides for the given fragment.
 */
package com.rallara.consumer.android.account.promocode.presentation.navigation

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.navigation.BaseNavigationRouter

internal class PromoCodeNavigationRouter(
    fragment: Fragment
) : BaseNavigationRouter(fragment) {

    fun route(event: PromoCodeNavigationEvent) {
        // This when covers every event subtype, so adding an event needs a branch here.
        when (event) {
            is PromoCodeNavigationEvent.Back -> {
                navController.popBackStack()
            }
        }
    }
}
