package com.rallara.consumer.android.model

/**
 * The user that a user fetch stored: its uuid and server creation time (both null when no user
 * came back).
 */
data class UserInfo(
    val uuid: String?,
    val createdAt: String?,
)
