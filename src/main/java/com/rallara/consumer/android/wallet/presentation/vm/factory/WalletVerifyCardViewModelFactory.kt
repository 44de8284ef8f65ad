/*
 * Creates the verify-card view model for a ViewModelProvider from three values: the analytics
 * tracker, the card's payment method and the entry point. The constructor keeps them, and create
 * passes them on.
 */
package com.rallara.consumer.android.wallet.presentation.vm.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.vm.WalletVerifyCardViewModel

/**
 * Builds WalletVerifyCardViewModel with the arguments its screen passes in.
 */
class WalletVerifyCardViewModelFactory(
    private val analyticTracker: GlobalAnalyticTracker,
    private val paymentMethod: PaymentMethodModel,
    private val source: WalletEntryPoint
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read, and the unchecked cast means a request for any other ViewModel type
     * fails at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WalletVerifyCardViewModel(analyticTracker, paymentMethod, source) as T
    }
}
