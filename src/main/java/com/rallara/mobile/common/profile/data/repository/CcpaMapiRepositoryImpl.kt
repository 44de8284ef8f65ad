package com.rallara.mobile.common.profile.data.repository

import com.rallara.mobile.common.profile.data.api.CcpaApi
import com.rallara.mobile.common.profile.domain.repository.CcpaMapiRepository

/** Comments on privacy request tickets through the support service. */
class CcpaMapiRepositoryImpl(private val api: CcpaApi) : CcpaMapiRepository {
    override suspend fun addComment(ticketId: String, comment: String) = api.addCommentToTicket(ticketId, comment)
}
