package com.rallara.mobile.common.profile.data.api

import kotlinx.serialization.Serializable

/** The support service that takes comments on a privacy request's ticket. */
interface CcpaApi {
    suspend fun addCommentToTicket(ticketId: String, comment: String)
}

@Serializable
data class AddCommentRequest(val ticketId: String, val comment: String)
