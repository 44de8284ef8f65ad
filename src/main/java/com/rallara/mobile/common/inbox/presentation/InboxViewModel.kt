/*
 * Drives the inbox screen in an MVI loop: user intents reach processIntent, which runs the get,
 * show or delete use case on the IO dispatcher and turns each result into an action. reduce folds
 * those actions into an InboxState that starts from its defaults, and it fires one-shot
 * MessageEvents for delete outcomes. Retry and delete each emit LoadingAction before their
 * use-case action, so loading shows until the second action clears it, while showing a message
 * emits only its result. Loading begins on creation by sending Retry.
 */
package com.rallara.mobile.common.inbox.presentation

import com.rallara.mobile.common.inbox.domain.models.InboxMessage
import com.rallara.mobile.common.inbox.domain.usecases.InboxDeleteMessageUseCase
import com.rallara.mobile.common.inbox.domain.usecases.InboxGetMessagesUseCase
import com.rallara.mobile.common.inbox.domain.usecases.InboxShowMessageUseCase
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import com.arkivanov.decompose.ComponentContext
import kotlin.coroutines.CoroutineContext

class InboxViewModel(
	componentContext: ComponentContext,
	ioContext: CoroutineDispatcher,
	private val inboxGetMessagesUseCase: InboxGetMessagesUseCase,
	private val showMessageUseCase: InboxShowMessageUseCase,
	private val deleteMessageUseCase: InboxDeleteMessageUseCase,
) : MviViewModel<InboxState, InboxIntent, InboxAction, InboxEvent>(
	initialState = InboxState(),
	componentContext = componentContext
) {
	
	private val ioContext: CoroutineContext = ioContext
	
	init {
		// Load the messages as soon as the view model is created
		scope.launch {
			onIntent(
				InboxIntent.Retry
			)
		}
	}
	
	/**
	 * Each branch hands actions to the emitter in order, and the awaited use-case action always
	 * comes after any LoadingAction.
	 */
	override suspend fun processIntent(emitter: MviViewModel.ActionHandler<InboxAction>, intent: InboxIntent) {
		when (intent) {
			is InboxIntent.Retry -> {
				emitter.handle(InboxAction.LoadingAction)
				emitter.handle(getMessages())
			}
			is InboxIntent.OnSeeMessageClick -> emitter.handle(showMessage(intent.message.id))
			is InboxIntent.OnDeleteMessageClick -> {
				emitter.handle(InboxAction.LoadingAction)
				emitter.handle(deleteMessage(intent.message.id))
			}
		}
	}
	
	override fun reduce(state: InboxState, action: InboxAction): InboxState {
		return when (action) {
			InboxAction.LoadingAction -> state.copy(isLoading = true)
			is InboxAction.MessagesLoadedAction -> {
				// Each loaded item is copied field by field into a new InboxMessage, so the state
				// holds its own list.
				val messageList = action.messages.map {
					InboxMessage(
						id = it.id,
						isRead = it.isRead,
						title = it.title,
						description = it.description,
						date = it.date,
						link = it.link
					)
				}
				return state.copy(
					messages = messageList, isLoading = false, isError = false
				)
			}
			// A failure to load or to show a message ends here, which sets messages to null as
			// well as flagging the error.
			InboxAction.ErrorAction -> state.copy(
				messages = null, isLoading = false, isError = true
			)
			InboxAction.MessageShownAction -> state
			InboxAction.HideLoadingAction -> {
				// A failed delete keeps the current list and only reports false through the event.
				fireEvent(InboxEvent.MessageEvent(false))
				state.copy(
				isLoading = false
			)
			}
			is InboxAction.DeleteMessageAction -> {
				fireEvent(InboxEvent.MessageEvent(true))
				// Removes every message with the deleted id; if no list is loaded, messages stays
				// null.
				val newMessageList = state.messages?.filterNot { it.id == action.messageId }
				return state.copy(
					messages = newMessageList, isLoading = false, isError = false
				)
			}
		}
	}
	
	
	/**
	 * Starts the use case on ioContext and suspends until it finishes, so processIntent emits the
	 * result only once the work is done.
	 */
	suspend fun getMessages(): InboxAction {
		return when (val messageResult =
			UseCaseRunner.runAsync(useCase = inboxGetMessagesUseCase, scope = scope, dispatcher = ioContext).await()) {
			is UseCaseResult.Success -> {
				InboxAction.MessagesLoadedAction(messages = messageResult.value)
			}
			is UseCaseResult.Failure -> {
				InboxAction.ErrorAction
			}
		}
	}
	
	suspend fun showMessage(messageId: String): InboxAction {
		return when (val messageResult =
			UseCaseRunner.runAsync(useCase = showMessageUseCase, params = messageId, scope = scope, dispatcher = ioContext).await()) {
			is UseCaseResult.Success -> {
				// A successful show maps to MessageShownAction, which the reducer
				// returns unchanged, so state is untouched.
				InboxAction.MessageShownAction
			}
			is UseCaseResult.Failure -> {
				InboxAction.ErrorAction
			}
		}
	}
	
	/**
	 * Failure maps to HideLoadingAction rather than ErrorAction, so a failed delete leaves the
	 * list visible.
	 */
	suspend fun deleteMessage(messageId: String): InboxAction {
		return when (val messageResult =
			UseCaseRunner.runAsync(useCase = deleteMessageUseCase, params = messageId, scope = scope, dispatcher = ioContext).await()) {
			is UseCaseResult.Success -> {
				InboxAction.DeleteMessageAction(messageId = messageId)
			}
			is UseCaseResult.Failure -> {
				InboxAction.HideLoadingAction
			}
		}
	}
	
	
}
