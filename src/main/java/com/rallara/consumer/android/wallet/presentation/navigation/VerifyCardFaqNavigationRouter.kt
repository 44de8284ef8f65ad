/*
 * Maps verify-card FAQ navigation events to controller calls; Back pops the back stack to the
 * previous destination.
 */
package com.rallara.consumer.android.wallet.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter

internal class VerifyCardFaqNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {
    fun route(event: VerifyCardFaqNavigationEvent) {
        when (event) {
            VerifyCardFaqNavigationEvent.Back -> navController.popBackStack()
        }
    }
}
