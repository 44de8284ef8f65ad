/*
 * Handles both exits from the canceled screen by popping the back stack to an earlier destination,
 * keeping that destination as the new top.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.R
import com.rallara.consumer.android.navigation.BaseNavigationRouter

class PatpCanceledRouter(
    fragment: Fragment,
) : BaseNavigationRouter(fragment) {
    fun route(event: PatpCanceledNavigationEvent) {
        when (event) {
            // Pops back to the offer details entry. If that id is not on the back stack, AndroidX
            // pops nothing and returns false.
            PatpCanceledNavigationEvent.Back -> navController.popBackStack(
                R.id.discoverOfferDetailsFragment,
                false
            )

            PatpCanceledNavigationEvent.TryAgain -> navController.popBackStack(
                R.id.patpConfirmFragment,
                false,
            )
        }
    }
}
