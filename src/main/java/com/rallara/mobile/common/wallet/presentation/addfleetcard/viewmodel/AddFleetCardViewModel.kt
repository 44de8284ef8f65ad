/*
 * Drives an add-fleet-card form as an MVI view model, where UI intents become actions and reduce
 * folds each action into an immutable AddFleetCardState. Typing intents map one-to-one to field
 * actions, which accept only digit strings within a length limit and recompute validity from both
 * fields. Submit first marks the state as submitting, then checks saved payment methods for a
 * match before calling the add use case on the IO dispatcher. The outcome arrives as a CardAdded
 * or ShowError action, which emits a one-off effect and clears the submitting flag.
 */
package com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel

import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.CoroutineDispatcher
import com.rallara.mobile.common.wallet.domain.usecase.AddFleetCardParams
import com.rallara.mobile.common.wallet.domain.usecase.AddFleetCardUseCase
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCase
import com.rallara.mobile.common.wallet.domain.usecase.IsFleetCardValidUseCase

internal class AddFleetCardViewModel(
  componentContext: ComponentContext,
  private val ioContext: CoroutineDispatcher,
  private val addFleetCardUseCase: AddFleetCardUseCase,
  private val isFleetCardValidUseCase: IsFleetCardValidUseCase,
  private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
) : MviViewModel<AddFleetCardState, AddFleetCardIntent, AddFleetCardAction, AddFleetCardEffect>(
  initialState = AddFleetCardState(),
  componentContext = componentContext,
) {
  override fun reduce(state: AddFleetCardState, reduceAction: AddFleetCardAction): AddFleetCardState {
    return when (reduceAction) {
      is AddFleetCardAction.SetCardNumber -> {
        // Accepts only all-digit text of at most six characters, empty text included, so "12a" or
        // "1234567" leaves the state unchanged; validity is recomputed from the new number and the
        // current expiry text.
        if (reduceAction.value.text.matches("^\\d*$".toRegex()) && reduceAction.value.text.length <= 6) {
          state.copy(
            isValid = isFleetCardValidUseCase(reduceAction.value.text, state.expiryDate.text),
            cardNumber = reduceAction.value,
          )
        } else {
          state
        }
      }

      is AddFleetCardAction.SetExpiryDate -> {
        // Same digit rule with a four-character cap, and validity pairs the current card number
        // with the new expiry text.
        if (reduceAction.value.text.matches("^\\d*$".toRegex()) && reduceAction.value.text.length <= 4) {
          state.copy(
            isValid = isFleetCardValidUseCase(state.cardNumber.text, reduceAction.value.text),
            expiryDate = reduceAction.value,
          )
        } else {
          state
        }
      }

      AddFleetCardAction.Submit -> state.copy(isSubmitting = true)

      is AddFleetCardAction.ShowError -> {
        // The effect carries the failure type for one-off UI handling, and clearing isSubmitting
        // lets the form be submitted again.
        fireEvent(AddFleetCardEffect.AddCardFailed(reduceAction.value))
        state.copy(isSubmitting = false)
      }

      is AddFleetCardAction.CardAdded -> {
        fireEvent(AddFleetCardEffect.CardAdded(reduceAction.value))
        state.copy(isSubmitting = false)
      }
    }
  }

  override suspend fun processIntent(actionHandler: MviViewModel.ActionHandler<AddFleetCardAction>,
    intent: AddFleetCardIntent,
  ) {
    when (intent) {
      is AddFleetCardIntent.SetExpiryDate -> {
        actionHandler.handle(AddFleetCardAction.SetExpiryDate(intent.value))
      }

      is AddFleetCardIntent.SetCardNumber -> {
        actionHandler.handle(AddFleetCardAction.SetCardNumber(intent.value))
      }

      AddFleetCardIntent.Submit -> {
        // Handled before the awaited calls so the state shows submitting while the duplicate check
        // and the add request run.
        actionHandler.handle(AddFleetCardAction.Submit)
        actionHandler.handle(checkDuplicateAndAddFleetCard())
      }
    }
  }

  suspend fun checkDuplicateAndAddFleetCard(): AddFleetCardAction {
    // Reads the fields as they stand when the check starts, so edits made during the network calls
    // do not change this submission.
    val state = stateFlow.value
    val cardNumber = state.cardNumber.text
    val expiryDate = state.expiryDate.text
    when (val result = UseCaseRunner.run(getPaymentMethodsUseCase, scope, ioContext).await()) {
      is UseCaseResult.Success -> {
        // A saved card with the same first six and last four digits (the form's second field) is a
        // duplicate.
        for (pm in result.value) {
          if (pm.firstSix == cardNumber && pm.lastFour == expiryDate) {
            return AddFleetCardAction.ShowError(AddFleetCardMvi.AddFleetCardFailedType.Duplicate)
          }
        }
        return addFleetCard(cardNumber, expiryDate)
      }

      is UseCaseResult.Failure -> {
        // If the saved methods cannot be loaded, the duplicate check is skipped and the card is
        // still added.
        return addFleetCard(cardNumber, expiryDate)
      }
    }
  }

  suspend fun addFleetCard(cardNumber: String, expiryDate: String): AddFleetCardAction {
    val response = UseCaseRunner.run(
      useCase = addFleetCardUseCase,
      params = AddFleetCardParams(cardNumber, expiryDate),
      scope = scope,
      context = ioContext,
    ).await()
    // A failed add reports ShowError with its default failure type, unlike the explicit Duplicate
    // type above.
    return when (response) {
      is UseCaseResult.Success ->
        AddFleetCardAction.CardAdded(response.value.id)

      is UseCaseResult.Failure ->
        AddFleetCardAction.ShowError()
    }
  }
}
