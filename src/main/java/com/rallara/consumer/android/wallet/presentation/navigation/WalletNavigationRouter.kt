/*
 * Turns each WalletNavigationEvent into a screen change. Root goes through the legacy Navigator,
 * Back pops the navigation back stack, and the other cases use directions generated for the wallet
 * fragment, sent through navigateSafeWithDirection. The email-verification supplier is queried on
 * every OpenAddCard passed to route, before the when dispatch runs.
 */
package com.rallara.consumer.android.wallet.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragmentDirections
import com.rallara.consumer.android.utils.ValueSupplier

/**
 * navController is not declared here, so it comes from BaseNavigationRouter, which receives the
 * fragment; the navigator and supplier are used only inside route.
 */
class WalletNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
    private val isEmailVerificationNeededSupplier: ValueSupplier<Boolean>
) : BaseNavigationRouter(fragment) {

    fun route(event: WalletNavigationEvent) {
        /* Adding a card first opens email verification when it is needed */
        if (event is WalletNavigationEvent.OpenAddCard && isEmailVerificationNeededSupplier.get()) {
            // The whole OpenAddCard event is wrapped in EmailVerificationPurpose.WalletAdd, which
            // its Parcelable type allows, so the verification screen gets the request's source and
            // close flag.
            navigateSafeWithDirection(
                navController = navController,
                MainGraphDirections.actionGlobalEmailVerificationFragment(
                    EmailVerificationPurpose.WalletAdd(event)
                )
            )
        }

        // The when covers every subclass of the sealed class with no else branch, so a new event
        // type stops compilation until it gets a branch here.
        when (event) {
            is WalletNavigationEvent.Root -> {
                legacyNavigator.showRootFragment()
            }

            is WalletNavigationEvent.Back -> {
                // popBackStack reports whether anything was popped, and that result is ignored
                // here.
                navController.popBackStack()
            }

            is WalletNavigationEvent.OpenAddCard -> {
                // Arguments are passed by position: source first, then the close flag.
                navigateSafeWithDirection(
                    navController = navController,
                    WalletFragmentDirections.actionWalletFragmentToWalletAddCardRebrandFragment(
                        event.source,
                        event.goToMapFragmentOnClose
                    )
                )
            }

            is WalletNavigationEvent.OpenAddFleetCard -> {
                navigateSafeWithDirection(
                    navController = navController,
                    WalletFragmentDirections.actionWalletFragmentToWalletAddFleetCardRebrandFragment(
                        event.source
                    )
                )
            }

            is WalletNavigationEvent.OpenVerifyCard -> {
                navigateSafeWithDirection(
                    navController = navController,
                    WalletFragmentDirections.actionWalletFragmentToWalletVerifyCardFragmentRebrand(
                        event.paymentMethod,
                        event.source
                    )
                )
            }

            is WalletNavigationEvent.OpenVerifyCardFaq -> {
                navigateSafeWithDirection(
                    navController = navController,
                    WalletFragmentDirections.actionWalletFragmentToWalletVerifyCardFaqRebrandFragment()
                )
            }
        }
    }
}
