/*
 * Creates the payment-items view model for a ViewModelProvider. The constructor keeps the
 * upgradeable-only flag (false when not given), the entry point and the delete and get use cases,
 * and create hands all four to the view model's constructor in that order.
 */
package com.rallara.consumer.android.wallet.presentation.vm.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.wallet.domain.usecase.WalletDeletePaymentMethodUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletGetPaymentMethodsUseCase
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.vm.WalletPaymentItemsViewModel

/**
 * Builds WalletPaymentItemsViewModel with the arguments its screen passes in.
 */
class WalletPaymentItemsViewModelFactory(
    private val onlyShowUpgradeablePaymentMethods: Boolean = false,
    private val source: WalletEntryPoint,
    private val walletDeletePaymentMethodUseCase: WalletDeletePaymentMethodUseCase,
    private val walletGetPaymentMethodsUseCase: WalletGetPaymentMethodsUseCase
) : ViewModelProvider.Factory {

    /**
     * create ignores modelClass, so it must only be asked for WalletPaymentItemsViewModel. The
     * cast to T is unchecked, so a request for another type fails where the caller uses the
     * result, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WalletPaymentItemsViewModel(onlyShowUpgradeablePaymentMethods, source, walletDeletePaymentMethodUseCase, walletGetPaymentMethodsUseCase) as T
    }
}
