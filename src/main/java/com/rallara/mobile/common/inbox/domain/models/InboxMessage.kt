package com.rallara.mobile.common.inbox.domain.models

/** One in-app message of the inbox. */
data class InboxMessage(
    val id: String,
    val isRead: Boolean,
    val title: String,
    val description: String,
    val date: String,
    val link: String?,
)
