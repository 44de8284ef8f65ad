/*
 * Drives the screen where the user enters the first and last name on a bank account, then adds the
 * ACH account with the account and routing numbers already held in achAccountData. Intents go
 * through processIntent, which emits actions. reduce turns each action into a new immutable state
 * and, for the two outcome actions, fires a one-off event to the UI. Pressing continue first emits
 * Submitting so loading shows, then runs the add-account use case on ioDispatcher and emits
 * success or failure. Analytics tracking is a plain pass-through.
 */
package com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.cashout.domain.usecase.ach.AddAchAccountUseCase
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import kotlinx.coroutines.CoroutineDispatcher
import com.rallara.mobile.common.cashout.presentation.ach.AchAccountData
import com.arkivanov.decompose.ComponentContext

internal class AchNameOnAccountViewModel(
    componentContext: ComponentContext,
    private val achAccountData: AchAccountData,
    private val addAchAccountUseCase: AddAchAccountUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: Analytics
) : MviViewModel<AchNameOnAccountUiState, AchNameOnAccountIntent, NameOnAccountAction, AchNameOnAccountEvent>(
    AchNameOnAccountUiState(),
    componentContext
) {

    /**
     * Name changes become one action each. Only ContinueClicked does asynchronous work.
     */
    override suspend fun processIntent(emitter: MviViewModel.ActionHandler<NameOnAccountAction>,
        intent: AchNameOnAccountIntent
    ) = when (intent) {
        is AchNameOnAccountIntent.FirstNameChanged ->
            emitter.handle(NameOnAccountAction.FirstNameChanged(intent.value))
        is AchNameOnAccountIntent.LastNameChanged ->
            emitter.handle(NameOnAccountAction.LastNameChanged(intent.value))
        AchNameOnAccountIntent.ContinueClicked -> {
            // Submitting must be handled before addAccount runs, so isLoading is true while the
            // use case suspends.
            emitter.handle(NameOnAccountAction.Submitting)
            emitter.handle(addAccount())
        }
    }

    /**
     * Each name change recomputes isContinueEnabled from the new value and the other field's current
     * value.
     */
    override fun reduce(currentState: AchNameOnAccountUiState, action: NameOnAccountAction) = with(currentState) { when (action) {
        is NameOnAccountAction.Submitting ->
            copy(isLoading = true)
        is NameOnAccountAction.FirstNameChanged -> copy(
            isContinueEnabled = bothFilled(action.value, lastName),
            firstName = action.value
        )
        is NameOnAccountAction.LastNameChanged -> copy(
            isContinueEnabled = bothFilled(firstName, action.value),
            lastName = action.value
        )
        // Both outcome actions clear isLoading and also send an event, so the screen can show an
        // error or move on after success.
        NameOnAccountAction.AddAccountFailed ->
            copy(isLoading = false).also {
                fireEvent(AchNameOnAccountEvent.AddAccountFailed)
            }
        is NameOnAccountAction.AddAccountSucceeded ->
            copy(isLoading = false).also {
                fireEvent(AchNameOnAccountEvent.AccountAdded(action.result))
            }
    } }

    fun trackAnalytics(event: AchNameOnAccountAnalyticsEvent) = analytics.track(event)

    /**
     * The names are read from the state at submit time and trimmed, so surrounding spaces are not
     * sent.
     */
    private suspend fun addAccount() = stateFlow.value.let { state ->
        val params = AddAchAccountUseCase.AddAchAccountParams(
            firstName = state.firstName.text.trim(),
            lastName = state.lastName.text.trim(),
            fullBankAccountNumber = achAccountData.accountNumber,
            fullRoutingNumber = achAccountData.routingNumber,
            address = "",
            addressContinued = null,
        )
        // The use case runs in the view model's scope on ioDispatcher and is awaited here. A
        // Success carries its value into AddAccountSucceeded, and any Failure maps to
        // AddAccountFailed with no detail.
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
         * Continue is enabled only when both trimmed names are non-empty. For example, a first
         * name of "  " with last name "Lee" gives false.
         */
        private fun bothFilled(firstName: TextFieldValue, lastName: TextFieldValue) =
            firstName.text.trim().isNotEmpty() && lastName.text.trim().isNotEmpty()
    }
}
