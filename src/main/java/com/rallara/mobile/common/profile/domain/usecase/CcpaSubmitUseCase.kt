/*
 * Two thin use cases over CcpaZendeskRepository: submit files the ticket through createRequest,
 * and confirm comments on it through addComment. Each returns the repository's CcpaResult
 * unchanged.
 */
package com.rallara.mobile.common.profile.domain.usecase

import com.rallara.mobile.common.profile.domain.model.CcpaPrivacyRequest
import com.rallara.mobile.common.profile.domain.model.CcpaSubmitParams
import com.rallara.mobile.common.profile.domain.model.ZendeskTicketComment
import com.rallara.mobile.common.profile.domain.repository.CcpaZendeskRepository
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Files a privacy request. */
interface CcpaSubmitUseCase : SuspendAction<CcpaSubmitParams, CcpaPrivacyRequest.CcpaResult>

class CcpaSubmitUseCaseImpl(private val repository: CcpaZendeskRepository) : CcpaSubmitUseCase {
    override suspend fun invoke(param: CcpaSubmitParams) = repository.createRequest(param)
}

/** Confirms or withdraws a privacy request with a comment on its Zendesk ticket. */
interface CcpaConfirmUseCase : SuspendAction<ZendeskTicketComment, CcpaPrivacyRequest.CcpaResult>

/**
 * The comment's ticketId must name an existing ticket; the Zendesk repository reports a 403 or 404
 * as WRONG_TICKET.
 */
class CcpaConfirmUseCaseImpl(private val repository: CcpaZendeskRepository) : CcpaConfirmUseCase {
    override suspend fun invoke(param: ZendeskTicketComment) = repository.addComment(param)
}
