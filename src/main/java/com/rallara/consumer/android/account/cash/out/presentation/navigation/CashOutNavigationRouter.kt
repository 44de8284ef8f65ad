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
 * Turns each cash-out navigation event into a destination, choosing between the nav controller,
 * the legacy navigator and the activity-context navigator.
 */
class CashOutNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
    private val activityContextNavigator: ActivityContextNavigator,
) : BaseNavigationRouter(fragment) {

    /**
     * The when is used as a statement, but on a sealed type Kotlin still requires every case, so
     * none can be dropped silently.
     */
    fun route(event: CashOutNavigationEvent) {
        when (event) {
            CashOutNavigationEvent.Root -> {
                legacyNavigator.showRootFragment()
            }
            is CashOutNavigationEvent.OpenExpiringBonusDetails -> {
                navigateSafeWithDirection(
                    navController = navController,
                    navDirections = CashOutFragmentDirections.actionCashOutFragmentToExpiringBonusDetailsFragment(
                        expiringBonusAnalyticLocation = event.expiringBonusAnalyticLocation,
                    )
                )
            }
            is CashOutNavigationEvent.OpenCashOutVerification -> {
                navigateSafeWithDirection(
                    navController = navController,
                    navDirections = CashOutFragmentDirections.actionCashOutFragmentToCashOutVerificationFragment(
                        params = event.params,
                    )
                )
            }
            is CashOutNavigationEvent.OpenUrl -> activityContextNavigator.openUrl(event.url)

            is CashOutNavigationEvent.ShowCashOutErrorDialog -> {
                navigateSafeWithDirection(
                    navController = navController,
                    navDirections = CashOutFragmentDirections.actionCashOutFragmentToCashOutErrorDialogFragment(
                        error = event.error,
                        navigateBackOnDismiss = event.navigateBackOnDismiss,
                    )
                )
            }

            is CashOutNavigationEvent.OpenCashOutGiftCardDetails -> {
                // Every nav-controller move uses navigateSafeWithDirection with an action defined
                // from the cash-out fragment.
                navigateSafeWithDirection(
                    navController,
                    CashOutFragmentDirections.actionCashOutFragmentToChooseCashOutAmountFragment(
                        ChooseCashOutAmountParams(
                            cashOutDestinationOldStyleType = CashOutDestinationOldStyleType.GIFT_CARD,
                            giftCardId = event.giftCardId,
                            programId = event.giftCardProgramId,
                        )
                    )
                )
            }
            CashOutNavigationEvent.OpenCashOutMailACheck -> {
                navigateSafeWithDirection(
                    navController,
                    CashOutFragmentDirections.actionCashOutFragmentToCashOutMailACheckFragment(
                    )
                )
            }
            CashOutNavigationEvent.OpenCashOutPayPal -> {
                navigateSafeWithDirection(
                    navController,
                    CashOutFragmentDirections.actionCashOutFragmentToCashOutPayPalFragment(
                    )
                )
            }
            is CashOutNavigationEvent.OpenChooseCashOutAmount -> {
                navigateSafeWithDirection(
                    navController,
                    CashOutFragmentDirections.actionCashOutFragmentToChooseCashOutAmountFragment(
                        params = event.params
                    )
                )
            }
            is CashOutNavigationEvent.EmailVerificationScreen -> navigateSafeWithDirection(
                navController = navController,
                navDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(event.purpose)
            )
        }
    }
}
