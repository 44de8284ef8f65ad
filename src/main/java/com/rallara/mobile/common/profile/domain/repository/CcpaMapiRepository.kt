package com.rallara.mobile.common.profile.domain.repository

/** Comments on the support tickets of the user's privacy requests. */
interface CcpaMapiRepository {
    suspend fun addComment(ticketId: String, comment: String)
}
