package com.rallara.mobile.common.inbox.domain.usecases

import inboxmessages.InboxInAppMessageRepository
import inboxusecases.InboxDeleteMessageUseCase

class InboxDeleteMessageUseCaseImpl(
    private val inboxInAppMessages: InboxInAppMessageRepository
) : InboxDeleteMessageUseCase {

    /**
     * Delegates straight to the repository, so any failure it throws reaches the caller.
     */
    override suspend fun invoke(messageId: String) {
        inboxInAppMessages.deleteMessage(messageId)
    }
}
