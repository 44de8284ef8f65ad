/*
 * Lists every place the wallet payment-selection dialog can ask to go, each case carrying the
 * arguments its target screen needs. WalletSelectPaymentDialogNavigationRouter turns each case
 * into one navigation call.
 */
package com.rallara.consumer.android.wallet.presentation.navigation

import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

sealed class WalletSelectPaymentDialogNavigationEvent {
    object Back : WalletSelectPaymentDialogNavigationEvent()

    data class OpenAddCard(
        val source: WalletEntryPoint,
    ) : WalletSelectPaymentDialogNavigationEvent()

    data class OpenVerifyCard(
        val paymentMethod: PaymentMethodModel,
        val source: WalletEntryPoint,
    ) : WalletSelectPaymentDialogNavigationEvent()

    object OpenDiscoveryUploadReceiptBottomDialog : WalletSelectPaymentDialogNavigationEvent()

    data class OpenLegacyUploadReceiptBottomDialog(
        val offerUuid: String,
        val sourceCameFrom: String,
    ) : WalletSelectPaymentDialogNavigationEvent()

    /**
     * goToMapFragmentOnClose defaults to false when only source is given, and the router passes it
     * on as the wallet destination's first argument.
     */
    data class OpenWallet(
        val goToMapFragmentOnClose: Boolean = false,
        val source: WalletEntryPoint,
    ) : WalletSelectPaymentDialogNavigationEvent()
}
