package com.rallara.consumer.android.pay.giftcard.displaygiftcard.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter

internal class GiftCardExpirationDialogRouter(
    fragment: Fragment
) : BaseNavigationRouter(fragment) {

    /**
     * Returns the result of navController.popBackStack(); adding an event subtype forces a new branch here
     * because the interface is sealed.
     */
    fun route(event: GiftCardExpirationDialogEvent) = when (event) {
        GiftCardExpirationDialogEvent.GoBack -> navController.popBackStack()
    }
}
