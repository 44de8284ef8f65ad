/*
 * Drives a screen where the user selects one of two mutually exclusive items, consent or
 * acknowledgement, and then posts a status comment to a privacy-request ticket. Each intent goes
 * to processIntent, which emits actions through the handler, and reduce folds each action into a
 * new copy of the immutable state. The Confirm intent is wrapped in ShowLoading and HideLoading.
 * Between them, confirmZendeskTicket reads the current selection from stateFlow, picks one of two
 * use cases by the ticket's response type and turns the outcome into ShowSuccess, ShowFailure or
 * ShowNoSelectionError.
 */
package com.rallara.mobile.common.profile.presentation.ccpa.viewmodel

import com.rallara.mobile.common.profile.domain.model.CcpaPrivacyRequest
import com.rallara.mobile.common.profile.domain.usecase.CcpaAddCommentUseCase
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel.ActionHandler
import com.rallara.mobile.common.profile.domain.model.ZendeskTicket
import com.rallara.mobile.common.profile.domain.model.ZendeskTicketComment
import com.rallara.mobile.common.util.domain.usecase.runAsync
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import com.rallara.mobile.common.profile.domain.usecase.CcpaConfirmUseCase
import com.arkivanov.decompose.ComponentContext
import kotlin.coroutines.CoroutineContext

/**
 * Both items start unselected, so a Confirm before any toggle always produces
 * ShowNoSelectionError.
 */
class ConfirmDataRequestViewModel(
    ioContext: CoroutineDispatcher,
    componentContext: ComponentContext,
    private val ccpaConfirmUseCase: CcpaConfirmUseCase,
    private val ccpaMapiAddCommentUseCase: CcpaAddCommentUseCase,
) : MviViewModel<ConfirmDataRequestState, ConfirmDataRequestIntent, ConfirmDataRequestAction, MviEvent>(
    initialState = ConfirmDataRequestState(
        items = persistentListOf(
            ConfirmDataRequestItem.ConsentItem(selected = false),
            ConfirmDataRequestItem.AcknowledgementItem(selected = false)
        )
    ),
    componentContext = componentContext
) {
    /**
     * Both use-case calls in confirmZendeskTicket run on this context through runAsync.
     */
    private val ioContext: CoroutineContext = ioContext

    override suspend fun processIntent(
        handler: ActionHandler<ConfirmDataRequestAction>,
        intent: ConfirmDataRequestIntent,
    ) {
        return when (intent) {
            is ConfirmDataRequestIntent.ToggleItem -> handler.handle(ConfirmDataRequestAction.ToggleItem(intent.item))
            is ConfirmDataRequestIntent.Confirm -> {
                // ShowLoading also clears showFailure, so an earlier failure flag is reset when
                // the user retries.
                handler.handle(ConfirmDataRequestAction.ShowLoading)
                // The selection is read from stateFlow at this point, so only toggles that have
                // already been reduced count.
                val action: ConfirmDataRequestAction = confirmZendeskTicket(intent.ticket)
                handler.handle(action)
                // HideLoading is handled after the outcome action, so isLoading stays true until
                // the result flag is already in state.
                handler.handle(ConfirmDataRequestAction.HideLoading)
            }
            ConfirmDataRequestIntent.DismissFailure -> handler.handle(ConfirmDataRequestAction.HideFailure)
            ConfirmDataRequestIntent.DismissNoSelectionError -> handler.handle(
                ConfirmDataRequestAction.HideNoSelectionError
            )
            ConfirmDataRequestIntent.DismissSuccess -> handler.handle(ConfirmDataRequestAction.HideSuccess)
        }
    }

    override fun reduce(
        state: ConfirmDataRequestState,
        action: ConfirmDataRequestAction,
    ): ConfirmDataRequestState {
        return when (action) {
            // Only the item of the toggled kind stays selected
            is ConfirmDataRequestAction.ToggleItem -> state.copy(
                items = state.items.map { item ->
                    when {
                        // Items are matched by runtime class, not by equality, so the current
                        // selected flag does not affect the match. For example, toggling
                        // ConsentItem(false) on [Consent(false), Ack(true)] gives [Consent(true),
                        // Ack(false)]. Toggling an item that is already selected leaves it
                        // selected.
                        item::class == action.item::class ->
                            when (item) {
                                is ConfirmDataRequestItem.ConsentItem -> item.copy(selected = true)
                                is ConfirmDataRequestItem.AcknowledgementItem -> item.copy(selected = true)
                            }
                        else -> {
                            when (item) {
                                is ConfirmDataRequestItem.ConsentItem -> item.copy(selected = false)
                                is ConfirmDataRequestItem.AcknowledgementItem -> item.copy(selected = false)
                            }
                        }
                    }
                }.toImmutableList()
            )
            // This clears showFailure but leaves isSuccess and showNoSelectionError unchanged.
            ConfirmDataRequestAction.ShowLoading -> state.copy(isLoading = true, showFailure = false)
            ConfirmDataRequestAction.ShowNoSelectionError -> state.copy(showNoSelectionError = true)
            // isSuccess stays true until a DismissSuccess intent leads to HideSuccess.
            ConfirmDataRequestAction.ShowSuccess -> state.copy(isSuccess = true)
            ConfirmDataRequestAction.ShowFailure -> state.copy(showFailure = true)
            ConfirmDataRequestAction.HideFailure -> state.copy(showFailure = false)
            ConfirmDataRequestAction.HideNoSelectionError -> state.copy(showNoSelectionError = false)
            ConfirmDataRequestAction.HideSuccess -> state.copy(isSuccess = false)
            ConfirmDataRequestAction.HideLoading -> state.copy(isLoading = false)
        }
    }

    suspend fun confirmZendeskTicket(ticket: ZendeskTicket?): ConfirmDataRequestAction {
        // The selection check runs before the null-ticket check, so with nothing selected a null
        // ticket still gives the no-selection error rather than a failure.
        val selectedItem = stateFlow.value.items.any { it.selected }
        return when {
            !selectedItem -> ConfirmDataRequestAction.ShowNoSelectionError
            ticket == null -> ConfirmDataRequestAction.ShowFailure
            else -> {
                val consentConfirmed = stateFlow.value.items.any { it is ConfirmDataRequestItem.ConsentItem && it.selected }
                // Selection is exclusive, so if consent is not selected then acknowledgement is,
                // and the status becomes "withdrawn".
                val status = if (consentConfirmed) "confirmed" else "withdrawn"
                // With consent selected, the message reads "Privacy type: <value>" then a newline,
                // then "Status: confirmed".
                val message = "Privacy type: ${ticket.privacyType.value}\nStatus: $status"
                return when (ticket.type) {
                    CcpaPrivacyRequest.CcpaResponseType.ZENDESK_SDK -> {
                        val input = ZendeskTicketComment(
                            ticketId = ticket.requestId,
                            message = message
                        )
                        // The call suspends until the deferred result arrives. A Success counts
                        // only when its data is the CcpaResult.SUCCESS value.
                        when (val confirmed = ccpaConfirmUseCase.runAsync(input, scope, ioContext).await()) {
                            is UseCaseResult.Failure -> ConfirmDataRequestAction.ShowFailure
                            is UseCaseResult.Success -> {
                                val result = confirmed.data
                                // Any other data in a Success, including a different result value,
                                // is mapped to ShowFailure.
                                if (result is CcpaPrivacyRequest.CcpaResult &&
                                    result == CcpaPrivacyRequest.CcpaResult.SUCCESS
                                ) {
                                    ConfirmDataRequestAction.ShowSuccess
                                } else {
                                    ConfirmDataRequestAction.ShowFailure
                                }
                            }
                        }
                    }
                    // Unlike the branch above, this one treats every Success as success and does
                    // not inspect the payload.
                    CcpaPrivacyRequest.CcpaResponseType.MAPI_ADMIN_API -> {
                        val input = CcpaAddCommentUseCase.CcpaCommentInput(
                            ticketId = ticket.requestId,
                            comment = message
                        )
                        when (ccpaMapiAddCommentUseCase.runAsync(input, scope, ioContext).await()) {
                            is UseCaseResult.Failure -> ConfirmDataRequestAction.ShowFailure
                            is UseCaseResult.Success -> ConfirmDataRequestAction.ShowSuccess
                        }
                    }
                    else -> ConfirmDataRequestAction.ShowFailure
                }
            }
        }
    }
}
