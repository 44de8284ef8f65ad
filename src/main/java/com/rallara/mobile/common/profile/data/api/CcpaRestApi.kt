/*
 * Implements CcpaApi by posting ticket comments through the supplied RestApi.
 */
package com.rallara.mobile.common.profile.data.api

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.base.post

class CcpaRestApi(
    val restApi: RestApi
) : CcpaApi {

    override suspend fun addCommentToTicket(ticketId: String, comment: String) {
        // The ticket id travels in the request body, not in the fixed support/tickets path.
        restApi.post<AddCommentRequest, Unit>(
            path = "support/tickets",
            body = AddCommentRequest(
                ticketId = ticketId,
                comment = comment
            )
        )
    }
}
