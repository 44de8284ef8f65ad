/*
 * Builds WalletCardInputViewModel from five wallet use cases, the prefs manager and a
 * CardInputType, passed on in constructor order. ViewModelProvider calls create only when its
 * store has no instance for the key. After that the stored instance is returned, so the inputType
 * it was built with stays fixed for that instance.
 */
package com.rallara.consumer.android.wallet.presentation.vm.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.consumer.android.wallet.domain.usecase.WalletAddPaymentMethodUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletGetPaymentMethodsIfIncludedUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletGetPaymentMethodsUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletInvalidateCacheUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletVerifyPaymentMethodUseCase
import com.rallara.consumer.android.wallet.presentation.vm.CardInputType
import com.rallara.consumer.android.wallet.presentation.vm.WalletCardInputViewModel

/**
 * Builds WalletCardInputViewModel with the arguments its screen passes in.
 */
class WalletCardInputViewModelFactory(
    private val walletAddPaymentMethodUseCase: WalletAddPaymentMethodUseCase,
    private val walletGetPaymentMethodsUseCase: WalletGetPaymentMethodsUseCase,
    private val walletGetPaymentMethodsIfIncludedUseCase: WalletGetPaymentMethodsIfIncludedUseCase,
    private val walletInvalidateCacheUseCase: WalletInvalidateCacheUseCase,
    private val walletVerifyPaymentMethodUseCase: WalletVerifyPaymentMethodUseCase,
    private val prefsManager: PrefsManager,
    private val inputType: CardInputType
) : ViewModelProvider.Factory {

    /**
     * Whatever modelClass asks for, a WalletCardInputViewModel is built and cast to T, and the
     * suppression covers that unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each use case has its own type, so swapping two of the arguments would not compile.
        return WalletCardInputViewModel(walletAddPaymentMethodUseCase, walletGetPaymentMethodsUseCase, walletGetPaymentMethodsIfIncludedUseCase, walletInvalidateCacheUseCase, walletVerifyPaymentMethodUseCase, prefsManager, inputType) as T
    }
}
