/*
 * Lists every navigation request the select-payment dialog can make: going back, opening the
 * receipt-upload dialog, the wallet, card adding, or card verification. Object cases carry no
 * data; data-class cases carry the entry point, and verification also carries the chosen payment
 * method for the router to forward.
 */
package com.rallara.consumer.android.wallet.presentation.dialog.rebrand.navigation

import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

sealed class WalletSelectPaymentRebrandDialogNavigationEvent {

    object Back : WalletSelectPaymentRebrandDialogNavigationEvent()

    object OpenDiscoveryUploadReceiptBottomDialog : WalletSelectPaymentRebrandDialogNavigationEvent()

    /**
     * goToMapFragmentOnClose defaults to false, so callers only set it when needed; the router
     * passes it unchanged to the wallet destination.
     */
    data class OpenWallet(
        val goToMapFragmentOnClose: Boolean = false,
        val source: WalletEntryPoint
    ) : WalletSelectPaymentRebrandDialogNavigationEvent()

    data class OpenAddCard(
        val source: WalletEntryPoint
    ) : WalletSelectPaymentRebrandDialogNavigationEvent()

    data class OpenVerifyCard(
        val paymentMethod: PaymentMethodModel,
        val source: WalletEntryPoint
    ) : WalletSelectPaymentRebrandDialogNavigationEvent()

}
