/*
 * Drives the screen where a user picks a saved PayPal cashout destination, adds a new one by
 * email, or deletes one. processIntent turns each intent into one or more actions, some of them
 * returned by suspend helpers that run a use case through UseCaseRunner on ioContext and await it.
 * reduce maps every action to a fresh copy of PaypalSelectAccountState, and a few branches also
 * fire one-off effects for navigation or failure notices. Selection is not a separate field but
 * the isSelected flag on the rows in items, which Submit reads back from stateFlow together with
 * the typed email. Analytics go through track, which pairs each event with the state current at
 * that moment.
 */
package com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.viewmodel

import androidx.compose.ui.text.input.TextFieldValue


import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationStatus
import com.rallara.mobile.common.cashout.domain.usecase.paypal.AddPaypalAccountUseCase
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.PaypalSelectAccountEffect
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.PaypalSelectAccountEvent
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.PaypalSelectAccountIntent
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.SubmitPaypalEmailRequestError
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel


import com.rallara.mobile.common.cashout.domain.usecase.paypal.DeletePaypalAccountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutDestinationsUseCase


import kotlinx.coroutines.CoroutineDispatcher

import com.arkivanov.decompose.ComponentContext

import kotlinx.collections.immutable.toImmutableList

import com.rallara.mobile.common.util.validation.EmailValidator

import kotlinx.collections.immutable.persistentListOf

import com.rallara.mobile.common.cashout.domain.model.PaypalCashoutDestinations.PaypalCashoutDestination

/**
 * Starts from a default PaypalSelectAccountState; the three use cases cover load, add and delete,
 * and each runs on ioContext.
 */
internal class PaypalSelectAccountViewModel(
    componentContext: ComponentContext,
    private val getPaypalCashoutDestinationsUseCase: GetPaypalCashoutDestinationsUseCase,
    private val addPaypalAccountUseCase: AddPaypalAccountUseCase,
    private val deletePaypalAccountUseCase: DeletePaypalAccountUseCase,
    private val ioContext: CoroutineDispatcher,
    private val tracker: ScreenTracker<PaypalSelectAccountState, PaypalSelectAccountEvent>,
) : MviViewModel<PaypalSelectAccountState, PaypalSelectAccountIntent, PaypalSelectAccountAction, PaypalSelectAccountEffect>(
    PaypalSelectAccountState(),
    componentContext,
) {
    /**
     * Branches that hand several actions do so in order, so later ones see the state left by
     * earlier ones; a suspend helper's action is only handled after its use case has finished.
     */
    override suspend fun processIntent(actionHandler: MviViewModel.ActionHandler<PaypalSelectAccountAction>,
        intent: PaypalSelectAccountIntent,
    ) {
        when (intent) {
            PaypalSelectAccountIntent.Loading -> {
                actionHandler.handle(PaypalSelectAccountAction.ShowLoading)
                // Suspends until the destinations request completes, then hands either
                // DestinationsLoaded or ShowError.
                actionHandler.handle(getPaypalAccounts())
            }

            is PaypalSelectAccountIntent.Select -> actionHandler.handle(
                PaypalSelectAccountAction.SelectDestination(intent.id),
            )

            // Marks the AddAccount row as selected and unselects every Account row, so a later
            // Submit takes the add-by-email path.
            PaypalSelectAccountIntent.SelectNewAccount -> actionHandler.handle(
                PaypalSelectAccountAction.ClearSelection,
            )

            PaypalSelectAccountIntent.Submit -> {
                // Does nothing when no item is selected.
                // Loading selects index 0, Select picks by id and SelectNewAccount
                // picks AddAccount, but an empty list after ShowError has nothing to select.
                val selectedItem = stateFlow.value.items.firstOrNull { it.isSelected } ?: return
                // Tracking runs before any validation, so a ContinueClicked event is recorded even
                // when the email then turns out to be invalid; the new-account case has no id to
                // send, so it sends null.
                when (selectedItem) {
                    is AccountListItem.Account -> track(
                        PaypalSelectAccountEvent.ContinueClicked(
                            id = selectedItem.id,
                            isNewAccount = false,
                        ),
                    )

                    is AccountListItem.AddAccount -> track(
                        PaypalSelectAccountEvent.ContinueClicked(
                            id = null,
                            isNewAccount = true,
                        ),
                    )
                }
                when (selectedItem) {
                    is AccountListItem.AddAccount -> {
                        val emailError = !EmailValidator.isValid(stateFlow.value.email.text)
                        // An account with the entered email is already in the list
                        val selected = stateFlow.value.items
                            .filterIsInstance<AccountListItem.Account>()
                            .find { it.email == stateFlow.value.email.text }
                        if (selected != null) {
                            actionHandler.handle(
                                PaypalSelectAccountAction.ShowConfirmation(
                                    email = selected.email,
                                    id = selected.id,
                                ),
                            )
                        } else if (emailError) {
                            // EmailValidated(false) sets isEmailError and clears isLoading;
                            // nothing is sent.
                            actionHandler.handle(PaypalSelectAccountAction.EmailValidated(false))
                        } else {
                            // ShowLoading clears isLoaded and isError but keeps items, so
                            // AddFailure can restore the list by setting isLoaded again.
                            actionHandler.handle(PaypalSelectAccountAction.ShowLoading)
                            // The request body is built from stateFlow.value.email.text inside
                            // createNewCashoutDestination, not from this argument; the argument is
                            // only echoed back in AddSuccess.
                            actionHandler.handle(createNewCashoutDestination(stateFlow.value.email.text))
                        }
                    }

                    is AccountListItem.Account -> {
                        // Opening an account only fires an effect; the state is not changed here.
                        if (selectedItem.isPending) {
                            fireEvent(
                                PaypalSelectAccountEffect.OpenPendingAccount(
                                    id = selectedItem.id,
                                    email = selectedItem.email,
                                ),
                            )
                        } else {
                            fireEvent(
                                PaypalSelectAccountEffect.OpenAccount(
                                    id = selectedItem.id,
                                    email = selectedItem.email,
                                ),
                            )
                        }
                    }
                }
            }

            is PaypalSelectAccountIntent.EmailChanged -> actionHandler.handle(
                PaypalSelectAccountAction.EmailChanged(intent.value),
            )

            is PaypalSelectAccountIntent.EmailFocusChanged -> actionHandler.handle(
                if (!intent.isFocused && stateFlow.value.email.text.isNotEmpty()) {
                    // Validation happens only when the field loses focus while holding text, for
                    // example leaving it with "abc" hands EmailValidated with the validator's
                    // result. Gaining focus, or leaving it empty, removes any shown error instead.
                    PaypalSelectAccountAction.EmailValidated(EmailValidator.isValid(stateFlow.value.email.text))
                } else {
                    PaypalSelectAccountAction.ClearEmailError
                },
            )

            is PaypalSelectAccountIntent.DismissConfirmation -> actionHandler.handle(
                PaypalSelectAccountAction.HideConfirmation,
            )

            is PaypalSelectAccountIntent.Delete -> {
                // Cleared runs first so the details dialog closes and the stored selected id and
                // email are reset before loading starts; the delete uses intent.id, not the stored
                // selection.
                actionHandler.handle(PaypalSelectAccountAction.Cleared)
                actionHandler.handle(PaypalSelectAccountAction.ShowLoading)
                actionHandler.handle(deleteCashOutDestination(intent.id))
            }

            is PaypalSelectAccountIntent.ShowDeleteDialog -> actionHandler.handle(
                PaypalSelectAccountAction.ShowDestinationDetails(
                    email = intent.email,
                    id = intent.id,
                ),
            )

            // Dismissing the dialog reuses Cleared, which both hides the details and forgets the
            // selected id and email.
            PaypalSelectAccountIntent.DismissDeleteDialog -> actionHandler.handle(PaypalSelectAccountAction.Cleared)
        }
    }

    /**
     * Pure mapping from action to a copied state, except the AddFailure, AddSuccess, DeleteFailure
     * and DeleteSuccess branches, which also fire an effect while reducing.
     */
    override fun reduce(
        prevState: PaypalSelectAccountState,
        action: PaypalSelectAccountAction,
    ): PaypalSelectAccountState {
        return when (action) {
            PaypalSelectAccountAction.ShowLoading -> prevState.copy(
                isLoading = true,
                isError = false,
                isLoaded = false,
            )

            is PaypalSelectAccountAction.DestinationsLoaded -> {
                // Only the first entry is selected, whatever its kind: [Account "a", AddAccount]
                // gives Account "a" selected and AddAccount not. An empty list leaves nothing
                // selected, so Submit then returns early. A PENDING status marks the row as
                // pending.
                val destinations = action.destinations.mapIndexed { i, item ->
                    when (item) {
                        is PaypalCashoutDestination.Account -> AccountListItem.Account(
                            id = item.id,
                            email = item.email,
                            isSelected = i == 0,
                            isPending = item.status == CashoutDestinationStatus.PENDING,
                        )

                        PaypalCashoutDestination.AddAccount -> AccountListItem.AddAccount(isSelected = i == 0)
                    }
                }.toImmutableList()

                // email is not touched, so text typed before a reload is kept.
                prevState.copy(
                    isLoading = false,
                    isError = false,
                    isLoaded = true,
                    items = destinations,
                )
            }

            is PaypalSelectAccountAction.SelectDestination -> prevState.copy(
                items = prevState.items.map { item ->
                    when (item) {
                        is AccountListItem.Account -> item.copy(isSelected = item.id == action.id)
                        is AccountListItem.AddAccount -> AccountListItem.AddAccount(
                            isSelected = false,
                        )
                    }
                }.toImmutableList(),
            )

            // Emptying items means Submit finds no selected row and does nothing until a reload
            // succeeds.
            PaypalSelectAccountAction.ShowError -> prevState.copy(
                isLoading = false,
                isError = true,
                isLoaded = false,
                items = persistentListOf(),
            )

            PaypalSelectAccountAction.ClearSelection -> prevState.copy(
                items = prevState.items.map { item ->
                    when (item) {
                        is AccountListItem.AddAccount -> {
                            AccountListItem.AddAccount(
                                isSelected = true,
                            )
                        }
                        is AccountListItem.Account -> item.copy(isSelected = false)
                    }
                }.toImmutableList(),
            )

            is PaypalSelectAccountAction.EmailChanged -> prevState.copy(
                email = action.email,
            )

            is PaypalSelectAccountAction.EmailValidated -> {
                // Only whether emailError is null is stored, so isEmailError ends up as the
                // inverse of isValid.
                val emailError = if (!action.isValid) SubmitPaypalEmailRequestError.INVALID_EMAIL else null
                prevState.copy(
                    isLoading = false,
                    isEmailError = emailError != null,
                )
            }

            PaypalSelectAccountAction.AddFailure -> {
                // The effect fires on every reduction of AddFailure; the state then drops the
                // typed email and any email error.
                fireEvent(PaypalSelectAccountEffect.AddAccountFailed)
                prevState.copy(
                    isLoading = false,
                    isLoaded = true,
                    email = TextFieldValue(""),
                    isEmailError = false,
                )
            }

            // Only the error flag changes; the typed text stays.
            PaypalSelectAccountAction.ClearEmailError -> prevState.copy(isEmailError = false)

            is PaypalSelectAccountAction.AddSuccess -> {
                fireEvent(
                    PaypalSelectAccountEffect.AddAccountSuccess(
                        id = action.id,
                        email = action.email,
                    ),
                )
                // items is not changed; the new id reaches the rest of the app only through the
                // AddAccountSuccess effect.
                prevState.copy(
                    isLoading = false,
                    email = TextFieldValue(""),
                    isEmailError = false,
                )
            }

            is PaypalSelectAccountAction.ShowConfirmation -> prevState.copy(
                confirmation = PaypalWarningUi(action.email, action.id),
            )

            is PaypalSelectAccountAction.HideConfirmation -> prevState.copy(
                confirmation = null,
            )

            is PaypalSelectAccountAction.ShowDestinationDetails -> prevState.copy(
                showDetails = true,
                selected = prevState.selected.copy(
                    id = action.id,
                    email = action.email,
                ),
            )

            PaypalSelectAccountAction.DeleteFailure -> {
                // Items are kept as they were; only the loading state, the details dialog and the
                // stored selection are reset.
                fireEvent(PaypalSelectAccountEffect.DeleteFailed)
                prevState.copy(
                    isLoading = false,
                    isLoaded = true,
                    showDetails = false,
                    selected = prevState.selected.copy(
                        id = null,
                        email = null,
                    ),
                )
            }

            is PaypalSelectAccountAction.DeleteSuccess -> {
                fireEvent(PaypalSelectAccountEffect.AccountDeleted)
                // Removes only Account rows whose id matches, so AddAccount rows stay. If the
                // removed row was the selected one, no other row becomes selected.
                prevState.copy(
                    isLoading = false,
                    isLoaded = true,
                    items = prevState.items.filterNot { it is AccountListItem.Account && it.id == action.id }
                        .toImmutableList(),
                    showDetails = false,
                    selected = prevState.selected.copy(
                        id = null,
                        email = null,
                    ),
                )
            }

            // Shared by Delete and DismissDeleteDialog; only the details dialog and the stored
            // selection are affected.
            PaypalSelectAccountAction.Cleared -> {
                prevState.copy(
                    showDetails = false,
                    selected = prevState.selected.copy(
                        id = null,
                        email = null,
                    ),
                )
            }
        }
    }

    /**
     * Runs the parameterless use case on ioContext within the view model's scope and waits for its
     * result. The AccountsLoaded event lists only Account ids, leaving AddAccount entries out, and
     * is tracked with the state from before DestinationsLoaded is reduced.
     */
    suspend fun getPaypalAccounts(): PaypalSelectAccountAction {
        val response = UseCaseRunner.runAsyncWithoutParams(
            useCase = getPaypalCashoutDestinationsUseCase,
            scope = scope,
            dispatcher = ioContext,
        ).await()
        return when (response) {
            is UseCaseResult.Success -> {
                track(
                    PaypalSelectAccountEvent.AccountsLoaded(
                        accounts = response.value.filterIsInstance<PaypalCashoutDestination.Account>()
                            .map { it.id },
                    ),
                )
                PaypalSelectAccountAction.DestinationsLoaded(
                    destinations = response.value,
                )
            }
            is UseCaseResult.Failure -> PaypalSelectAccountAction.ShowError
        }
    }

    suspend fun createNewCashoutDestination(email: String): PaypalSelectAccountAction {
        // On success the use case's value is taken as the new destination id.
        val response = UseCaseRunner.runAsync(
            useCase = addPaypalAccountUseCase,
            params = AddPaypalAccountUseCase.AddPaypalAccountParams(
                email = stateFlow.value.email.text,
            ),
            scope = scope,
            dispatcher = ioContext,
        ).await()
        return when (response) {
            is UseCaseResult.Success -> PaypalSelectAccountAction.AddSuccess(
                id = response.value,
                email = email,
            )
            is UseCaseResult.Failure -> PaypalSelectAccountAction.AddFailure
        }
    }

    suspend fun deleteCashOutDestination(id: String): PaypalSelectAccountAction {
        // Runs the delete use case with the raw id as its parameter and waits for it.
        val response =
            UseCaseRunner.runAsync(
                useCase = deletePaypalAccountUseCase,
                params = id,
                scope = scope,
                dispatcher = ioContext,
            ).await()
        return when (response) {
            is UseCaseResult.Failure -> PaypalSelectAccountAction.DeleteFailure
            is UseCaseResult.Success -> {
                // DeleteConfirmed is tracked only after a successful delete; a failure only yields
                // DeleteFailure.
                track(PaypalSelectAccountEvent.DeleteConfirmed(id = id))
                PaypalSelectAccountAction.DeleteSuccess(id = id)
            }
        }
    }

    fun track(event: PaypalSelectAccountEvent) {
        // Sends a snapshot of stateFlow.value at call time, so the state seen with an event
        // depends on which actions have been reduced before the call.
        tracker.track(
            state = stateFlow.value,
            event = event,
        )
    }
}
