/*
 * Passes each call straight to the data source with no caching, so each getMessages reads the
 * source anew; nothing here switches threads.
 */
package com.rallara.mobile.common.inbox.data.repository

import com.rallara.mobile.common.inbox.data.datasource.InboxDataSource
import com.rallara.mobile.common.inbox.domain.models.InboxMessage
import com.rallara.mobile.common.inbox.domain.repository.InboxRepository

/** The inbox as its data source keeps it. */
class InboxRepositoryImpl(private val dataSource: InboxDataSource) : InboxRepository {
    override suspend fun getMessages(): List<InboxMessage> = dataSource.getMessages()
    override suspend fun showMessage(messageId: String) = dataSource.showMessage(messageId)
    override suspend fun deleteMessage(messageId: String) = dataSource.deleteMessage(messageId)
}
