package com.rallara.mobile.common.inbox.presentation

import com.rallara.mobile.common.inbox.domain.models.InboxMessage
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState

/** The inbox: its messages (null until loaded or after a failure) and the request's progress. */
data class InboxState(
    val messages: List<InboxMessage>? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
) : MviState

sealed class InboxIntent : MviIntent {
    /** Loads the messages (on open and on retry). */
    data object Retry : InboxIntent()
    data class OnSeeMessageClick(val message: InboxMessage) : InboxIntent()
    data class OnDeleteMessageClick(val message: InboxMessage) : InboxIntent()
}

sealed class InboxAction : MviReduceAction {
    data object LoadingAction : InboxAction()
    data class MessagesLoadedAction(val messages: List<InboxMessage>) : InboxAction()
    data object ErrorAction : InboxAction()
    /** A message was shown; the inbox itself does not change. */
    data object MessageShownAction : InboxAction()
    data object HideLoadingAction : InboxAction()
    data class DeleteMessageAction(val messageId: String) : InboxAction()
}

sealed class InboxEvent : MviEvent {
    /** A delete finished; [deleted] tells whether the message went. */
    data class MessageEvent(val deleted: Boolean) : InboxEvent()
}
