/*
 * Builds the cash-out summary view model. getInstance reads CashOutSummaryParams from the
 * fragment's navigation arguments and takes the app-wide dependency provider. create then wires
 * use cases together with those params. The private constructor makes getInstance the only way to
 * get a factory. Each create call builds new use case instances.
 */
package com.rallara.consumer.android.account.cash.out.summary.presentation.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.account.cash.out.summary.domain.CashOutAchUseCase
import com.rallara.consumer.android.account.cash.out.summary.domain.CashOutGiftCardUseCase
import com.rallara.consumer.android.account.cash.out.summary.domain.CashOutPayPalUseCase
import com.rallara.consumer.android.account.cash.out.summary.domain.CashOutSchnucksUseCase
import com.rallara.consumer.android.account.cash.out.summary.domain.GetCashOutDestinationByUUIDUseCase
import com.rallara.consumer.android.account.cash.out.summary.domain.GetGiftCardUseCase
import com.rallara.consumer.android.account.cash.out.summary.navigation.CashOutSummaryParams
import com.rallara.consumer.android.account.cash.out.summary.presentation.CashOutSummaryFragmentArgs
import com.rallara.consumer.android.app.App

class CashOutSummaryViewModelFactory private constructor(
    private val appDependencyProvider: AppDependencyProvider,
    private val params: CashOutSummaryParams
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted. create always returns a CashOutSummaryRebrandViewModel cast
     * to T, and the suppression covers that cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This one data source backs the gift card, PayPal, SCHNUCKS_REWARDS, ACH and
        // destination-lookup use cases; only getGiftCardUseCase uses the gift card repository
        // instead.
        val cashOutRepository = appDependencyProvider.cashOutDataSource
        val cashOutGiftCardUseCase = CashOutGiftCardUseCase(cashOutRepository)
        val cashOutPayPalUseCase = CashOutPayPalUseCase(cashOutRepository)
        val cashOutSchnucksUseCase = CashOutSchnucksUseCase(cashOutRepository)
        val getGiftCardUseCase = GetGiftCardUseCase(appDependencyProvider.giftCardRepository)
        val cashOutAchUseCase = CashOutAchUseCase(cashOutRepository)
        val getCashOutDestinationByUUIDUseCase = GetCashOutDestinationByUUIDUseCase(cashOutRepository)
        val configProvider = appDependencyProvider.configProvider
        val globalAnalyticTracker = appDependencyProvider.globalAnalyticTracker

        // The destination UUID, type, amount and cashOutArguments pass straight through from the
        // navigation params, and the provider is also handed over whole alongside the pieces taken
        // from it.
        return CashOutSummaryRebrandViewModel(
            appDependencyProvider,
            cashoutGiftCardUseCase = cashOutGiftCardUseCase,
            cashoutPayPalUseCase = cashOutPayPalUseCase,
            cashOutSchnucksUseCase = cashOutSchnucksUseCase,
            cashOutAchUseCase = cashOutAchUseCase,
            getGiftCardUseCase = getGiftCardUseCase,
            getCashOutDestinationByUUIDUseCase = getCashOutDestinationByUUIDUseCase,
            configProvider = configProvider,
            analyticTracker = globalAnalyticTracker,
            cashOutDestinationUuid = params.cashOutDestinationUuid,
            cashOutType = params.cashOutType,
            amount = params.amount,
            cashOutArguments = params.cashOutArguments
        ) as T
    }

    companion object {
        @JvmStatic
        fun getInstance(fragment: Fragment): CashOutSummaryViewModelFactory {
            val appDependencyProvider = App.getAppDependencyProvider()
            // Reading value resolves the arguments immediately, so the fragment's arguments must
            // already be set when getInstance runs; otherwise navArgs throws.
            val params: CashOutSummaryParams = fragment.navArgs<CashOutSummaryFragmentArgs>().value.params
            return CashOutSummaryViewModelFactory(appDependencyProvider, params)
        }
    }
}
