/*
 * Turns each PayFtuxNavigationEvent into an action on the pay FTUX screens. Forward events become
 * global nav-graph directions that all carry the same PayFtuxParams, Back pops the back stack, and
 * Close ends the hosting activity. The NavController is looked up from the activity's nav_host
 * when the router is constructed, so that host must already be in the activity's layout.
 */
package com.rallara.consumer.android.ftux.pay.presentation.navigation

import android.app.Activity
import androidx.navigation.Navigation
import com.rallara.consumer.android.PayFtuxNavGraphDirections
import com.rallara.consumer.android.R.id as IdResources
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection

class PayFtuxNavigationRouter(
    private val activity: Activity,
    private val payFtuxParams: PayFtuxParams
) : BaseNavigationRouter(
    Navigation.findNavController(activity, IdResources.nav_host)
) {
    fun route(event: PayFtuxNavigationEvent) {
        when (event) {

            // Every forward destination receives the payFtuxParams given to the constructor, so
            // each screen gets the same values.
            PayFtuxNavigationEvent.Hubview -> navController.navigateSafeWithDirection(
                PayFtuxNavGraphDirections.actionGlobalHubview(payFtuxParams)
            )

            PayFtuxNavigationEvent.OfferDetails -> navController.navigateSafeWithDirection(
                PayFtuxNavGraphDirections.actionGlobalOfferDetails(payFtuxParams)
            )

            PayFtuxNavigationEvent.EnterAmount -> navController.navigateSafeWithDirection(
                PayFtuxNavGraphDirections.actionGlobalEnterAmount(payFtuxParams)
            )

            PayFtuxNavigationEvent.GiftCardScreen -> navController.navigateSafeWithDirection(
                PayFtuxNavGraphDirections.actionGlobalBarcode(payFtuxParams)
            )

            PayFtuxNavigationEvent.Back -> {
                navController.popBackStack()
            }

            is PayFtuxNavigationEvent.Close -> {
                // RESULT_OK is set only when the tutorial was completed. Otherwise the activity
                // finishes without setting a result here, leaving any result set earlier.
                if (event.tutorialCompleted) {
                    activity.setResult(Activity.RESULT_OK)
                }
                activity.finish()
            }

            PayFtuxNavigationEvent.Moments -> navController.navigateSafeWithDirection(
                PayFtuxNavGraphDirections.actionGlobalMoments(payFtuxParams)
            )
        }
    }
}
