package com.rallara.mobile.common.inbox.domain.repository

import com.rallara.mobile.common.inbox.domain.models.InboxMessage

/** The user's in-app messages, as the messaging service keeps them. */
interface InboxRepository {
    suspend fun getMessages(): List<InboxMessage>
    suspend fun showMessage(messageId: String)
    suspend fun deleteMessage(messageId: String)
}
