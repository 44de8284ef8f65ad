/*
 * Runs the screen where the user types a PayPal email to link as a cash-out destination. Text
 * edits become TextChanged actions. Continue trims the text, checks it with EmailValidator, and
 * sends it through AddPaypalAccountUseCase on ioContext while continueEnabled is false. After the
 * call, continueEnabled is turned back on whatever the result, and only a Success fires NavToMain.
 * reduce only copies fields, so every decision is made in processIntent.
 */
package com.rallara.mobile.common.cashout.presentation.paypal.email

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.cashout.domain.usecase.paypal.AddPaypalAccountUseCase
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.util.validation.EmailValidator
import kotlinx.coroutines.CoroutineDispatcher

/** The PayPal email being typed; the field is disabled while it is sent. */
data class PaypalEmailCheckState(
    val emailText: TextFieldValue = TextFieldValue(),
    val continueEnabled: Boolean = true,
) : MviState

sealed interface PaypalEmailCheckIntent : MviIntent {
    data class TextChanged(val value: TextFieldValue) : PaypalEmailCheckIntent
    data object Continue : PaypalEmailCheckIntent
}

sealed interface PaypalEmailCheckAction : MviReduceAction {
    data class TextChanged(val value: TextFieldValue) : PaypalEmailCheckAction
    data object Submitting : PaypalEmailCheckAction
    data object Submitted : PaypalEmailCheckAction
}

/** Checks the PayPal email and links it as the user's PayPal cash-out destination. */
class PaypalEmailCheckViewModel(
    componentContext: ComponentContext,
    private val addPaypalAccountUseCase: AddPaypalAccountUseCase,
    private val ioContext: CoroutineDispatcher,
) : MviViewModel<PaypalEmailCheckState, PaypalEmailCheckIntent, PaypalEmailCheckAction, PaypalEmailCheckViewModel.UiEvent>(
    PaypalEmailCheckState(),
    componentContext,
) {
    /**
     * Events the screen receives once. processIntent fires only NavToMain.
     */
    sealed interface UiEvent : MviEvent {
        /** The account is linked: back to where the check was opened from. */
        data object NavToMain : UiEvent
        data object None : UiEvent
    }

    /**
     * Screen callbacks wrap their argument in an intent and go through onIntent, so both the text
     * path and the Continue path end in processIntent.
     */
    fun onTextChange(value: TextFieldValue) = onIntent(PaypalEmailCheckIntent.TextChanged(value))

    fun onContinue() = onIntent(PaypalEmailCheckIntent.Continue)

    override suspend fun processIntent(actionHandler: ActionHandler<PaypalEmailCheckAction>, mviIntent: PaypalEmailCheckIntent) {
        when (mviIntent) {
            is PaypalEmailCheckIntent.TextChanged -> actionHandler.handle(PaypalEmailCheckAction.TextChanged(mviIntent.value))
            PaypalEmailCheckIntent.Continue -> {
                // Reads the latest state rather than a captured copy, and trims it. Leading and
                // trailing spaces are dropped before validation and sending, while the field
                // itself keeps them.
                val email = stateFlow.value.emailText.text.trim()
                // Not an email, or already being sent: nothing to do.
                if (!stateFlow.value.continueEnabled || !EmailValidator.isValid(email)) return
                // Turns Continue off before the call, so a second Continue that reads the state
                // after this action returns at the check above.
                actionHandler.handle(PaypalEmailCheckAction.Submitting)
                // await suspends this intent until the use case finishes on ioContext within the
                // view model's scope.
                val result = UseCaseRunner.runAsync(
                    addPaypalAccountUseCase, AddPaypalAccountUseCase.AddPaypalAccountParams(email), scope, ioContext
                ).await()
                // Re-enables Continue on success and failure alike, so a failed attempt can be
                // sent again. A result other than Success fires no event.
                actionHandler.handle(PaypalEmailCheckAction.Submitted)
                if (result is UseCaseResult.Success) fireEvent(UiEvent.NavToMain)
            }
        }
    }

    /**
     * Only copies fields. TextChanged replaces the whole TextFieldValue, selection included, and
     * the two submit actions only flip continueEnabled.
     */
    override fun reduce(currentState: PaypalEmailCheckState, mviAction: PaypalEmailCheckAction) = when (mviAction) {
        is PaypalEmailCheckAction.TextChanged -> currentState.copy(emailText = mviAction.value)
        PaypalEmailCheckAction.Submitting -> currentState.copy(continueEnabled = false)
        PaypalEmailCheckAction.Submitted -> currentState.copy(continueEnabled = true)
    }
}
