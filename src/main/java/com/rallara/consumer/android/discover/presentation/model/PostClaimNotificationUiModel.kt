/*
 * Holds an offer UUID with title and body text, all read-only.
 */
package com.rallara.consumer.android.discover.presentation.model

data class PostClaimNotificationUiModel(
    val offerUuid: String,
    val contentTitle: String,
    val contentText: String
)
