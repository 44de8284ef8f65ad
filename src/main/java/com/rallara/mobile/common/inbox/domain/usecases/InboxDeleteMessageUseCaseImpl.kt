/*
 * Deletes an inbox message by passing its id straight to the repository.
 */
package com.rallara.mobile.common.inbox.domain.usecases

import com.rallara.mobile.common.inbox.domain.repository.InboxRepository

class InboxDeleteMessageUseCaseImpl(
    private val inboxInAppMessages: InboxRepository
) : InboxDeleteMessageUseCase {

    /**
     * There is no try block, so repository exceptions reach the caller.
     */
    override suspend fun invoke(messageId: String) {
        inboxInAppMessages.deleteMessage(messageId)
    }
}
