package com.rallara.mobile.common.inbox.domain.usecases

import inboxmessages.InboxInAppMessageRepository
import inboxusecases.InboxShowMessageUseCase

class InboxShowMessageUseCaseImpl(
    private val inboxInAppMessages: InboxInAppMessageRepository
) : InboxShowMessageUseCase {

    /**
     * Delegates straight to the repository, so any failure it throws reaches the caller.
     */
    override suspend fun invoke(messageId: String) {
        inboxInAppMessages.showMessage(messageId)
    }
}
