package com.rallara.mobile.common.inbox.data.datasource

import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppMessage
import com.rallara.mobile.common.inbox.domain.models.InboxMessage
import java.time.ZoneOffset

/** The in-app messages of the messaging service, as kept on the device. */
interface InboxDataSource {
    fun getMessages(): List<InboxMessage>
    fun showMessage(messageId: String)
    fun deleteMessage(messageId: String)
}

/**
 * The inbox of Iterable's in-app messages: showing a message marks it read. An id that is no longer
 * in the inbox fails.
 */
class InboxDataSourceAndroid(private val iterableApi: IterableApi) : InboxDataSource {

    override fun getMessages(): List<InboxMessage> =
        iterableApi.inAppManager.inboxMessages.map { message ->
            InboxMessage(
                id = message.messageId,
                isRead = message.isRead,
                title = message.inboxMetadata?.title.orEmpty(),
                description = message.inboxMetadata?.subtitle.orEmpty(),
                // The day it arrived, as an ISO date (yyyy-MM-dd).
                date = message.createdAt?.toInstant()?.atZone(ZoneOffset.UTC)?.toLocalDate()?.toString().orEmpty(),
                link = null,
            )
        }

    override fun showMessage(messageId: String) {
        iterableApi.inAppManager.setRead(find(messageId), true)
    }

    override fun deleteMessage(messageId: String) {
        iterableApi.inAppManager.removeMessage(find(messageId))
    }

    private fun find(messageId: String): IterableInAppMessage =
        iterableApi.inAppManager.inboxMessages.firstOrNull { it.messageId == messageId }
            ?: throw NoSuchElementException("No inbox message $messageId")
}
