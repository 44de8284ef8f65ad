package com.rallara.consumer.android.ccpa.support.data

import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType

interface CcpaDataSource {

    /**
     * PROVIDER_NULL means no Zendesk provider was available; WRONG_TICKET comes from a 403 or 404
     * reply.
     */
    enum class CcpaResult {
        SUCCESS,
        FAILURE,
        PROVIDER_NULL,
        WRONG_TICKET
    }

    /**
     * Create a CCPA support ticket.
     *
     * @param request containing the ticket's information
     */
    suspend fun createCCPA(request: CcpaRequest): CcpaResult

    /**
     * Add a new comment on the existent support ticket.
     *
     * @param ticketNumber Ticket number at Zendesk or the MUIS API
     * @param privacyType Privacy type written into the comment
     * @param responseType 1 to comment through Zendesk, 2 through the MUIS API
     * @param isConfirmed Whether the comment reports the request as confirmed or withdrawn
     */
    suspend fun addComment(
        ticketNumber: String,
        privacyType: CcpaPrivacyType,
        responseType: Int,
        isConfirmed: Boolean
    ): CcpaResult
}
