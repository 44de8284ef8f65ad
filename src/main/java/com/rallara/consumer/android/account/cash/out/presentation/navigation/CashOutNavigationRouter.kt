/*
 * Maps each CashOutNavigationEvent to one call on one of three navigators. Most events use the
 * navigation controller from BaseNavigationRouter with actions generated for the cash-out
 * fragment, so those branches expect that fragment to be the current destination. Root goes
 * through the legacy navigator, and OpenUrl goes through the activity-context navigator.
 * EmailVerificationScreen uses a global action from the main graph, so it does not depend on the
 * cash-out fragment's actions. Every navigation-controller branch calls navigateSafeWithDirection
 * instead of navigating directly.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.cash.out.presentation.CashOutFragmentDirections
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator

/**
 * The fragment goes only to BaseNavigationRouter; the two navigators are kept for the events the
 * navigation controller does not handle.
 */
class CashOutNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
    private val activityContextNavigator: ActivityContextNavigator,
) : BaseNavigationRouter(fragment) {

    /**
     * The when covers every variant of the sealed interface and has no else branch, so a new event
     * does not compile until it gets a branch here.
     */
    fun route(event: CashOutNavigationEvent) {
        when (event) {
            // Showing the root fragment bypasses navController entirely.
            CashOutNavigationEvent.Root -> {
                legacyNavigator.showRootFragment()
            }
            is CashOutNavigationEvent.OpenExpiringBonusDetails -> {
                // The analytic location is forwarded as cameFromLocation, so the bonus screen
                // receives the place it was opened from.
                navController.navigateSafeWithDirection(CashOutFragmentDirections.actionCashOutFragmentToExpiringBonusDetailsFragment(
                        cameFromLocation = event.expiringBonusAnalyticLocation,
                    )
                )
            }
            is CashOutNavigationEvent.OpenCashOutVerification -> {
                navController.navigateSafeWithDirection(CashOutFragmentDirections.actionCashOutFragmentToCashOutVerificationFragment(
                        params = event.params,
                    )
                )
            }
            is CashOutNavigationEvent.OpenUrl -> activityContextNavigator.openUrl(event.url)

            is CashOutNavigationEvent.ShowCashOutErrorDialog -> {
                // Both the message and the dismiss flag are copied from the event, with no
                // defaults applied here.
                navController.navigateSafeWithDirection(CashOutFragmentDirections.actionCashOutFragmentToCashOutErrorDialogFragment(
                        error = event.error,
                        navigateBackOnDismiss = event.navigateBackOnDismiss,
                    )
                )
            }

            is CashOutNavigationEvent.OpenCashOutGiftCardDetails -> {
                // Reuses the same choose-amount action as OpenChooseCashOutAmount, but builds its
                // params here. For example, giftCardId "a" and programId "b" become
                // ChooseCashOutAmountParams(GIFT_CARD, "a", "b").
                navController.navigateSafeWithDirection(CashOutFragmentDirections.actionCashOutFragmentToChooseCashOutAmountFragment(
                        ChooseCashOutAmountParams(
                            cashOutType = CashOutDestinationOldStyleType.GIFT_CARD,
                            giftCardId = event.giftCardId,
                            giftCardProgramId = event.giftCardProgramId,
                        )
                    )
                )
            }
            // Mail-a-check and PayPal carry no data, so their actions take no arguments.
            CashOutNavigationEvent.OpenCashOutMailACheck -> {
                navController.navigateSafeWithDirection(CashOutFragmentDirections.actionCashOutFragmentToCashOutMailACheckFragment(
                    )
                )
            }
            CashOutNavigationEvent.OpenCashOutPayPal -> {
                navController.navigateSafeWithDirection(CashOutFragmentDirections.actionCashOutFragmentToCashOutPayPalFragment(
                    )
                )
            }
            is CashOutNavigationEvent.OpenChooseCashOutAmount -> {
                // Here the params come prebuilt in the event and are passed straight through,
                // unlike the gift-card branch above.
                navController.navigateSafeWithDirection(CashOutFragmentDirections.actionCashOutFragmentToChooseCashOutAmountFragment(
                        params = event.params
                    )
                )
            }
            is CashOutNavigationEvent.EmailVerificationScreen -> navController.navigateSafeWithDirection(MainGraphDirections.actionGlobalEmailVerificationFragment(event.purpose)
            )
        }
    }
}
