/*
 * Turns each dialog navigation event into a call on the navController from BaseNavigationRouter.
 * Events that open a screen build the matching action from
 * WalletSelectPaymentRebrandDialogFragmentDirections, copy the event's fields into its named
 * arguments, and pass the action to navigateSafeWithDirection. Back does not use an action; it
 * calls navigateUp. The when has one branch for each of the five events, so a new event type needs
 * its own branch here and a matching action.
 */
package com.rallara.consumer.android.wallet.presentation.dialog.rebrand.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.wallet.presentation.dialog.rebrand.WalletSelectPaymentRebrandDialogFragmentDirections

internal class WalletSelectPaymentRebrandDialogNavigationRouter(
    fragment: Fragment
) : BaseNavigationRouter(fragment) {

    fun route(event: WalletSelectPaymentRebrandDialogNavigationEvent) {
        when (event) {

            is WalletSelectPaymentRebrandDialogNavigationEvent.OpenVerifyCard -> {
                // The payment method and entry point go in as named arguments, so their names must
                // match the verify-card destination's declared arguments.
                navController.navigateSafeWithDirection(
                    WalletSelectPaymentRebrandDialogFragmentDirections
                        .actionWalletSelectPaymentRebrandDialogFragmentToWalletVerifyCardFragment(
                            paymentMethod = event.paymentMethod,
                            source = event.source
                        )
                )
            }

            is WalletSelectPaymentRebrandDialogNavigationEvent.OpenWallet -> {
                // Both fields are copied as they are, so the default false for
                // goToMapFragmentOnClose reaches the wallet screen unless the event sets it.
                navController.navigateSafeWithDirection(
                    WalletSelectPaymentRebrandDialogFragmentDirections
                        .actionWalletSelectPaymentRebrandDialogFragmentToWalletFragment(
                            goToMapFragmentOnClose = event.goToMapFragmentOnClose,
                            source = event.source
                        )
                )
            }

            // Back is an object, so this branch matches by equality without "is"; the Boolean from
            // navigateUp is ignored.
            WalletSelectPaymentRebrandDialogNavigationEvent.Back -> {
                navController.navigateUp()
            }

            is WalletSelectPaymentRebrandDialogNavigationEvent.OpenAddCard ->
                navController.navigateSafeWithDirection(
                    WalletSelectPaymentRebrandDialogFragmentDirections
                        .actionWalletSelectPaymentRebrandDialogFragmentToWalletAddCardFragment(
                            source = event.source
                        )
                )

            // This action takes no arguments, so the object event carries no data.
            WalletSelectPaymentRebrandDialogNavigationEvent.OpenDiscoveryUploadReceiptBottomDialog ->
                navController.navigateSafeWithDirection(
                    WalletSelectPaymentRebrandDialogFragmentDirections
                        .actionWalletSelectPaymentRebrandDialogFragmentToDiscoverUploadReceiptBottomRebrandDialog()
                )

        }
    }
}
