/*
 * Defines the wallet screen's navigation requests as a Parcelable sealed hierarchy: data classes
 * carry their destination's arguments, while the object cases carry none. Being Parcelable lets an
 * event travel as a navigation argument itself.
 */
package com.rallara.consumer.android.wallet.presentation.navigation

import android.os.Parcelable
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import kotlinx.parcelize.Parcelize

sealed class WalletNavigationEvent : Parcelable {

    @Parcelize
    data class OpenAddCard(
        val goToMapFragmentOnClose: Boolean = false,
        val source: WalletEntryPoint
    ) : WalletNavigationEvent()

    @Parcelize
    data class OpenAddFleetCard(val source: WalletEntryPoint) : WalletNavigationEvent()

    @Parcelize
    data class OpenVerifyCard(
        val paymentMethod: PaymentMethodModel,
        val source: WalletEntryPoint
    ) : WalletNavigationEvent()

    @Parcelize
    data object OpenVerifyCardFaq : WalletNavigationEvent()

    @Parcelize
    data object Back : WalletNavigationEvent()

    @Parcelize
    data object Root : WalletNavigationEvent()
}
