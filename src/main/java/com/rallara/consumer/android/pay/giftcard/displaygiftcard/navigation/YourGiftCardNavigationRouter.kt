/*
 * Turns each gift card navigation event into one navigation action. Most events go through the
 * fragment's nav controller using directions generated for the gift card fragment. Returning to
 * root uses the legacy navigator instead, and the FAQ opens an external page through the activity
 * navigator. A flag given at construction decides which dialog shows expiration details.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardFragmentDirections
import com.rallara.consumer.android.utils.Navigator
import com.rallara.design.components.alert.UpsideAlertDialogNew

internal class YourGiftCardNavigationRouter(
    private val fragment: Fragment,
    private val legacyNavigator: Navigator,
    private val activityContextNavigator: ActivityContextNavigator,
    private val isIncrementalTransactFlowEnabled: Boolean
) : BaseNavigationRouter(fragment) {

    /**
     * The function returns whatever the chosen branch yields. Both moment branches pass the whole
     * screen type plus the offer and site identifiers read from its pay details, and differ only
     * in the destination fragment.
     */
    fun route(event: YourGiftCardNavigationEvent) = when (event) {
        YourGiftCardNavigationEvent.Root -> legacyNavigator.showRootFragment()
        YourGiftCardNavigationEvent.OpenPayFAQ -> activityContextNavigator.openUrl("https://support.payapp.example/hc/en-us/categories/14081663309339-Pay-with-app")
        is YourGiftCardNavigationEvent.OpenMomentScreen -> navController.navigateSafeWithDirection(
            YourGiftCardFragmentDirections.actionYourGiftCardFragmentToMomentWidgetsFragment(
                event.momentScreenType,
                event.momentScreenType.payDetails.offerUuid,
                event.momentScreenType.payDetails.siteUuid,
                event.progressType
            ),
        )
        is YourGiftCardNavigationEvent.OpenRebrandedMomentScreen -> navController.navigateSafeWithDirection(
            YourGiftCardFragmentDirections.actionYourGiftCardFragmentToMomentWidgetsRebrandedFragment(
                event.momentScreenType,
                event.momentScreenType.payDetails.offerUuid,
                event.momentScreenType.payDetails.siteUuid,
                event.progressType
            ),
        )
        is YourGiftCardNavigationEvent.ExpirationDialog -> {
            // The flag is fixed at construction, so one router instance always picks the same
            // dialog. When the flag is on, a generic alert gets a localized title, the message and
            // a single okay button with no callback request key. When it is off, the dedicated
            // expiration dialog receives only the message.
            val direction = if (isIncrementalTransactFlowEnabled) {
                YourGiftCardFragmentDirections.actionYourGiftCardFragmentToUpsideAlertDialogNew(
                    TITLE = fragment.getString(R.string.gift_card_expiration_title),
                    MESSAGESTRING = event.expirationInfoMessage.orEmpty(),
                    UpsideAlertDialogNew.Button(
                        text = fragment.getString(R.string.okay),
                        callbackRequestKey = null
                    )
                )
            } else {
                YourGiftCardFragmentDirections.actionYourGiftCardFragmentToGiftCardExpirationFragmentDialog(
                    message = event.expirationInfoMessage.orEmpty()
                )
            }
            // Both branches build a direction from the same fragment's generated directions, so
            // one navigate call serves either dialog.
            navController.navigateSafeWithDirection(direction)
        }

        is YourGiftCardNavigationEvent.OpenTermsAndConditions -> navController.navigateSafeWithDirection(
            YourGiftCardFragmentDirections.actionYourGiftCardFragmentToTermsAndConditionsFragment(
                event.termsAndConditions
            )
        )

        // This event takes no arguments, and unlike the root event it navigates within the nav
        // graph.
        YourGiftCardNavigationEvent.OpenNcrHelp -> navController.navigateSafeWithDirection(
            YourGiftCardFragmentDirections.actionYourGiftCardFragmentToNcrHelpFragment()
        )
    }
}
