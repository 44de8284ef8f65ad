/*
 * Abstracts the two Zendesk steps of a privacy request: filing its ticket, then commenting on it
 * by ticket id. Each step reports a CcpaResult.
 */
package com.rallara.mobile.common.profile.domain.repository

import com.rallara.mobile.common.profile.domain.model.CcpaPrivacyRequest
import com.rallara.mobile.common.profile.domain.model.CcpaSubmitParams
import com.rallara.mobile.common.profile.domain.model.ZendeskTicketComment

/** Privacy requests filed as Zendesk support tickets. */
interface CcpaZendeskRepository {
    suspend fun createRequest(params: CcpaSubmitParams): CcpaPrivacyRequest.CcpaResult
    suspend fun addComment(comment: ZendeskTicketComment): CcpaPrivacyRequest.CcpaResult
}
