package com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.cashout.domain.usecase.ach.AddAchAccountUseCase
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import iz.Analytics
import iz.NameOnAccountState
import kotlinx.coroutines.CoroutineDispatcher
import mz.AchAccountData
import com.arkivanov.decompose.ComponentContext

internal class AchNameOnAccountViewModel(
    componentContext: ComponentContext,
    private val achAccountData: AchAccountData,
    private val addAchAccountUseCase: AddAchAccountUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: Analytics
) : MviViewModel<NameOnAccountState, NameOnAccountIntent, NameOnAccountAction>(
    NameOnAccountState(),
    componentContext
) {

    override suspend fun processIntent(emitter: MviViewModel.ActionHandler<NameOnAccountAction>,
        intent: NameOnAccountIntent
    ) = when (intent) {
        is NameOnAccountIntent.NameChanged ->
            emitter.handle(NameOnAccountAction.NameChanged(intent.value))
        is NameOnAccountIntent.ConfirmNameChanged ->
            emitter.handle(NameOnAccountAction.ConfirmNameChanged(intent.value))
        // Submitting is handled first so the loading state is set before the suspending add call
        // starts.
        NameOnAccountIntent.Submit -> {
            emitter.handle(NameOnAccountAction.Submitting)
            emitter.handle(addAccount())
        }
    }

    /**
     * Each name change recomputes canSubmit from the new value and the other field's current
     * value.
     */
    override fun NameOnAccountState.reduce(action: NameOnAccountAction) = when (action) {
        is NameOnAccountAction.Submitting ->
            copy(isLoading = true)
        is NameOnAccountAction.NameChanged -> copy(
            canSubmit = bothFilled(action.value, confirmNameOnAccount),
            nameOnAccount = action.value
        )
        is NameOnAccountAction.ConfirmNameChanged -> copy(
            canSubmit = bothFilled(nameOnAccount, action.value),
            confirmNameOnAccount = action.value
        )
        // Clears loading so the form can be submitted again, and fires the failure analytics event
        // while reducing.
        NameOnAccountAction.AddAccountFailed ->
            copy(isLoading = false).also {
                fireEvent(AnalyticEvent.Failure)
            }
        is NameOnAccountAction.AddAccountSucceeded ->
            copy(isLoading = false).also {
                fireEvent(AnalyticEvent.Success(action.result))
            }
    }

    /**
     * Reads the current state at submit time, so the names sent are the latest ones reduced before
     * Submitting.
     */
    private suspend fun addAccount() = stateFlow.value.let { state ->
        val nameOnAccount = state.nameOnAccount.text
        val confirmNameOnAccount = state.confirmNameOnAccount.text
        val params = AddAchAccountUseCase.Params(
            routingNumber = achAccountData.routingNumber,
            accountNumber = achAccountData.accountNumber,
            nameOnAccount = nameOnAccount,
            confirmNameOnAccount = confirmNameOnAccount,
            accountType = achAccountData.accountType,
            bankName = achAccountData.bankName
        )
        // The use case runs on the IO dispatcher inside this view model's scope; await suspends
        // intent handling until it returns, and any failure maps to AddAccountFailed with its
        // cause dropped.
        when (val result = UseCaseRunner.runAsync(
            addAchAccountUseCase,
            params,
            scope,
            ioDispatcher
        ).await()) {
            is UseCaseResult.Success -> NameOnAccountAction.AddAccountSucceeded(result.value)
            is UseCaseResult.Failure -> NameOnAccountAction.AddAccountFailed
        }
    }

    private companion object {
        /**
         * Text that is only whitespace counts as empty, so "  " in either field keeps canSubmit
         * false; the two names are not compared here.
         */
        private fun bothFilled(nameOnAccount: TextFieldValue, confirmNameOnAccount: TextFieldValue) =
            nameOnAccount.text.trim().isNotEmpty() && confirmNameOnAccount.text.trim().isNotEmpty()
    }
}
