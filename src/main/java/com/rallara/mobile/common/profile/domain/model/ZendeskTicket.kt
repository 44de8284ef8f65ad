package com.rallara.mobile.common.profile.domain.model

import kotlinx.serialization.Serializable

/** A privacy request's support ticket: its id, the privacy type asked for and where it was filed. */
@Serializable
data class ZendeskTicket(
    val requestId: String,
    val privacyType: CcpaPrivacyRequest.CcpaPrivacyType,
    val type: CcpaPrivacyRequest.CcpaResponseType,
)

/** A comment to add to a Zendesk ticket. */
data class ZendeskTicketComment(val ticketId: String, val message: String)

/** What a privacy request is filed with: the user's email and uuid and the action asked for. */
data class CcpaSubmitParams(val email: String, val uuid: String, val action: CcpaPrivacyRequest.CcpaAction)
