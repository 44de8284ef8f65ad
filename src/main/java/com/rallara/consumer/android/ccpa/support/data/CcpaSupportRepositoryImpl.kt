/*
 * Implements the repository purely by delegation: the email is read from the locally stored user,
 * while creating a request and adding a comment go straight to the CCPA data source with arguments
 * unchanged. It keeps no state, so results and failures are whatever the two sources give.
 */
package com.rallara.consumer.android.ccpa.support.data

import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSource
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.ccpa.support.domain.CcpaSupportRepository

class CcpaSupportRepositoryImpl(
    private val userDataSource: UserInformationLocalDataSource,
    private val ccpaDataSource: CcpaDataSource
) : CcpaSupportRepository {

    override fun getUserEmail(): String? {
        // Yields null when the local source has no stored user.
        return userDataSource.getUser()?.email
    }

    override suspend fun createCcpa(request: CcpaRequest): CcpaDataSource.CcpaResult {
        return ccpaDataSource.createCCPA(request)
    }

    override suspend fun addComment(
        ticketNumber: String,
        privacyType: CcpaPrivacyType,
        responseType: Int,
        isConfirmed: Boolean
    ): CcpaDataSource.CcpaResult {
        return ccpaDataSource.addComment(ticketNumber, privacyType, responseType, isConfirmed)
    }

}
