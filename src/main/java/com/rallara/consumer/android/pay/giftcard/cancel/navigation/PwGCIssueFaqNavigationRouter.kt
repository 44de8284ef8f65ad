/*
 * Turns each issue FAQ navigation event into a navigation controller action: popping the back
 * stack, or moving to the void gift card screen through the generated directions.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.pay.giftcard.cancel.fragment.PwGCIssueFaqFragmentDirections

class PwGCIssueFaqNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {

    fun route(event: PwGCIssueFaqNavigationEvent) {
        when (event) {
            is PwGCIssueFaqNavigationEvent.Back -> navController.popBackStack()
            is PwGCIssueFaqNavigationEvent.OpenVoidGiftCard -> navigateSafeWithDirection(
                navController,
                PwGCIssueFaqFragmentDirections.actionPwgcIssueFaqFragmentToVoidGiftCardFragment(
                    event.isOriginHistoryView,
                    event.pwgcDetailsModel
                )
            )
        }
    }
}
