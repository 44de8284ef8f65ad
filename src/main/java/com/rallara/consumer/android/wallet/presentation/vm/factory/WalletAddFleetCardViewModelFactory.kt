/*
 * Gives ViewModelProvider a WalletAddFleetCardViewModel. The factory passes through the analytics
 * tracker, the entry point, and the use cases that add a fleet card and read payment methods, in
 * the view model's constructor order.
 */
package com.rallara.consumer.android.wallet.presentation.vm.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.wallet.domain.usecase.WalletAddFleetCardUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletGetPaymentMethodsUseCase
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.vm.WalletAddFleetCardViewModel

/**
 * Builds WalletAddFleetCardViewModel with the arguments its screen passes in.
 */
class WalletAddFleetCardViewModelFactory(
    private val analyticsTracker: CompositeAnalyticsTracker,
    private val source: WalletEntryPoint,
    private val walletAddFleetCardUseCase: WalletAddFleetCardUseCase,
    private val walletGetPaymentMethodsUseCase: WalletGetPaymentMethodsUseCase
) : ViewModelProvider.Factory {

    /**
     * Whatever modelClass asks for, a WalletAddFleetCardViewModel is built and cast to T, and the
     * suppression covers that unchecked cast. The factory therefore serves only that view model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WalletAddFleetCardViewModel(analyticsTracker, source, walletAddFleetCardUseCase, walletGetPaymentMethodsUseCase) as T
    }
}
