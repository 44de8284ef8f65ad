/*
 * Hands ViewModelProvider a WalletAddCardViewModel built from the two trackers and the
 * WalletEntryPoint this factory holds, so the view model works with the screen's entry point.
 */
package com.rallara.consumer.android.wallet.presentation.vm.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.wallet.analytics.WalletAnalyticsTracker
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.vm.WalletAddCardViewModel

/**
 * Builds WalletAddCardViewModel with the arguments its screen passes in.
 */
class WalletAddCardViewModelFactory(
    private val globalAnalyticTracker: CompositeAnalyticsTracker,
    private val walletAnalyticsTracker: WalletAnalyticsTracker,
    private val source: WalletEntryPoint
) : ViewModelProvider.Factory {

    /**
     * Whatever modelClass asks for, a WalletAddCardViewModel is built and cast to T, and the
     * suppression covers that unchecked cast. The factory is therefore meant for that one view
     * model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WalletAddCardViewModel(globalAnalyticTracker, walletAnalyticsTracker, source) as T
    }
}
