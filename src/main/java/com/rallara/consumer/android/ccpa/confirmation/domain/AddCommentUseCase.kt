/*
 * Forwards a comment request to CcpaSupportRepository.addComment and returns its CcpaResult
 * unchanged; Param bundles the four arguments.
 */
package com.rallara.consumer.android.ccpa.confirmation.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource
import com.rallara.consumer.android.ccpa.support.domain.CcpaSupportRepository

class AddCommentUseCase(
    private val ccpaSupportRepository: CcpaSupportRepository
) : UseCase<AddCommentUseCase.Param, CcpaDataSource.CcpaResult> {

    /**
     * Adds no checks or error handling: Param's fields go over in declared order, and any
     * exception from the repository reaches the caller.
     */
    override suspend fun invoke(param: Param): CcpaDataSource.CcpaResult =
        ccpaSupportRepository.addComment(
            param.ticketNumber,
            param.privacyType,
            param.responseType,
            param.isConfirmed
        )

    /**
     * responseType is a plain Int passed through with no range check.
     */
    data class Param(
        val ticketNumber: String,
        val privacyType: CcpaPrivacyType,
        val responseType: Int,
        val isConfirmed: Boolean
    )
}
