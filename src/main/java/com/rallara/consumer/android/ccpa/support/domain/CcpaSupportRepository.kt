/*
 * Declares what the CCPA support use cases need: a non-suspending read of the stored user's email,
 * plus suspending calls that create a request or comment on a ticket, both returning CcpaResult.
 */
package com.rallara.consumer.android.ccpa.support.domain

import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource
import com.rallara.consumer.android.ccpa.support.data.CcpaRequest

interface CcpaSupportRepository {
    fun getUserEmail(): String?
    suspend fun createCcpa(request: CcpaRequest): CcpaDataSource.CcpaResult
    suspend fun addComment(
        ticketNumber: String,
        privacyType: CcpaPrivacyType,
        responseType: Int,
        isConfirmed: Boolean
    ): CcpaDataSource.CcpaResult
}
