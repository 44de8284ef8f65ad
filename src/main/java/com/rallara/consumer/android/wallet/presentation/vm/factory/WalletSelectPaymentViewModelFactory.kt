/*
 * Creates the select-payment view model for a ViewModelProvider. The constructor keeps the offer
 * entry point, the verify-flow flag, the analytics tracker, the payment methods repository and the
 * config provider, and create passes them unchanged to the view model.
 */
package com.rallara.consumer.android.wallet.presentation.vm.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.vm.WalletSelectPaymentViewModel

/**
 * Builds WalletSelectPaymentViewModel with the arguments its screen passes in.
 */
class WalletSelectPaymentViewModelFactory(
    private val source: WalletEntryPoint.OfferEntryPoint,
    private val isVerifyFlow: Boolean,
    private val globalAnalyticTracker: GlobalAnalyticTracker,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val configProvider: ConfigProvider
) : ViewModelProvider.Factory {

    /**
     * Whatever modelClass names, the result is a WalletSelectPaymentViewModel. Because the cast is
     * unchecked, asking for any other class surfaces as a ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WalletSelectPaymentViewModel(source, isVerifyFlow, globalAnalyticTracker, paymentMethodsRepository, configProvider) as T
    }
}
