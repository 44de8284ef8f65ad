/*
 * Shows an inbox message by passing its id straight to the repository.
 */
package com.rallara.mobile.common.inbox.domain.usecases

import com.rallara.mobile.common.inbox.domain.repository.InboxRepository

class InboxShowMessageUseCaseImpl(
    private val inboxInAppMessages: InboxRepository
) : InboxShowMessageUseCase {

    /**
     * Suspends for the repository call, and its exceptions reach the caller unhandled.
     */
    override suspend fun invoke(messageId: String) {
        inboxInAppMessages.showMessage(messageId)
    }
}
