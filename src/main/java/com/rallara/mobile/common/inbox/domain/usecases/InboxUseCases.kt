package com.rallara.mobile.common.inbox.domain.usecases

import com.rallara.mobile.common.inbox.domain.models.InboxMessage
import com.rallara.mobile.common.inbox.domain.repository.InboxRepository
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

interface InboxGetMessagesUseCase : SuspendAction<Unit, List<InboxMessage>>

/** Marks a message as shown (read) by its id. */
interface InboxShowMessageUseCase : SuspendAction<String, Unit>

/** Removes a message from the inbox by its id. */
interface InboxDeleteMessageUseCase : SuspendAction<String, Unit>

class InboxGetMessagesUseCaseImpl(
    private val inboxRepository: InboxRepository,
) : InboxGetMessagesUseCase {
    override suspend fun invoke(param: Unit): List<InboxMessage> = inboxRepository.getMessages()
}
