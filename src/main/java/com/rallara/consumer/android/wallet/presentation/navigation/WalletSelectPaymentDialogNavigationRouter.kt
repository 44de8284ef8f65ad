/*
 * Turns each WalletSelectPaymentDialogNavigationEvent into one move on navController. Back pops
 * the back stack. Every other event navigates from the payment-selection dialog along a generated
 * WalletSelectPaymentDialogFragmentDirections action, with the event's fields as the action's
 * arguments. All forward moves go through navigateSafeWithDirection instead of navigating on the
 * controller directly. The router keeps no fields of its own, so one instance can route any number
 * of events in a row.
 */
package com.rallara.consumer.android.wallet.presentation.navigation

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.wallet.presentation.dialog.WalletSelectPaymentDialogFragmentDirections

/**
 * Built from the hosting fragment, which is passed only to BaseNavigationRouter; navController
 * used below is not declared in this class.
 */
class WalletSelectPaymentDialogNavigationRouter(
    fragment: Fragment,
) : BaseNavigationRouter(fragment) {
    /**
     * Each branch matches one event case, so a new case added to the sealed class needs its own
     * branch here to get a destination.
     */
    fun route(event: WalletSelectPaymentDialogNavigationEvent) {
        // Back leaves the current destination instead of opening a new one. OpenWallet passes
        // source by name after goToMapFragmentOnClose by position.
        // OpenDiscoveryUploadReceiptBottomDialog is an object with no fields, so its action takes
        // no arguments.
        when (event) {
            is WalletSelectPaymentDialogNavigationEvent.Back ->
                navController.popBackStack()

            is WalletSelectPaymentDialogNavigationEvent.OpenAddCard ->
                navigateSafeWithDirection(
                    navController,
                    WalletSelectPaymentDialogFragmentDirections
                        .actionWalletSelectPaymentDialogFragmentToWalletAddCardFragment(
                            event.source,
                        ),
                )

            is WalletSelectPaymentDialogNavigationEvent.OpenVerifyCard ->
                navigateSafeWithDirection(
                    navController,
                    WalletSelectPaymentDialogFragmentDirections
                        .actionWalletSelectPaymentDialogFragmentToWalletVerifyCardFragment(
                            event.paymentMethod,
                            event.source,
                        ),
                )

            is WalletSelectPaymentDialogNavigationEvent.OpenWallet ->
                navigateSafeWithDirection(
                    navController,
                    WalletSelectPaymentDialogFragmentDirections
                        .actionWalletSelectPaymentDialogFragmentToWalletFragment(
                            event.goToMapFragmentOnClose,
                            source = event.source,
                        ),
                )

            is WalletSelectPaymentDialogNavigationEvent.OpenDiscoveryUploadReceiptBottomDialog ->
                navigateSafeWithDirection(
                    navController,
                    WalletSelectPaymentDialogFragmentDirections
                        .actionWalletSelectPaymentDialogFragmentToDiscoverUploadReceiptBottomDialog(),
                )

            is WalletSelectPaymentDialogNavigationEvent.OpenLegacyUploadReceiptBottomDialog ->
                navigateSafeWithDirection(
                    navController,
                    WalletSelectPaymentDialogFragmentDirections
                        .actionWalletSelectPaymentDialogFragmentToLegacyUploadReceiptBottomDialogFragment(
                            event.offerUuid,
                            event.sourceCameFrom,
                        ),
                )
        }
    }
}
