/*
 * Builds the cash-out amount view model from the fragment's navigation arguments and the app-wide
 * dependency provider. getInstance reads the arguments and hands them to the private constructor.
 * create then wires fresh gift card and email use cases from that provider's repositories each
 * time it runs, and leaves the coroutine context at its Main default.
 */
package com.rallara.consumer.android.account.cash.out.choose.amount.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountFragmentArgs
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.cash.out.summary.domain.GetGiftCardUseCase
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCaseImpl

internal class ChooseCashOutAmountViewModelFactory private constructor(
    private val appDependencyProvider: AppDependencyProvider,
    private val chooseCashOutAmountParams: ChooseCashOutAmountParams
) :
    ViewModelProvider.Factory {

    /**
     * modelClass is never checked, so this factory always returns ChooseCashOutAmountViewModel.
     * The cast to T is unchecked, so a request for another class fails only where the caller uses
     * the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChooseCashOutAmountViewModel(
            appDependencyProvider,
            chooseCashOutAmountParams,
            getGiftCardUseCase = GetGiftCardUseCase(appDependencyProvider.giftCardRepository),
            getEmailUseCase = GetUserEmailUseCaseImpl(appDependencyProvider.ccpaSupportRepository),
        ) as T
    }

    companion object {
        @JvmStatic
        fun getInstance(fragment: Fragment): ChooseCashOutAmountViewModelFactory {
            // The navArgs delegate reads the fragment's arguments lazily, when params is accessed
            // on the next line, so the fragment must already hold them.
            val args: ChooseCashOutAmountFragmentArgs by fragment.navArgs()
            return ChooseCashOutAmountViewModelFactory(
                App.getAppDependencyProvider(),
                args.params
            )
        }
    }
}
