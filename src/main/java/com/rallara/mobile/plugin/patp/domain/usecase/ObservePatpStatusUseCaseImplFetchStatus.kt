package com.rallara.mobile.plugin.patp.domain.usecase

import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus

import patpquery.PatpStatusQuery

/**
 * Any failure of the transaction fetch propagates to the caller, which decides whether to retry.
 */
private suspend fun ObservePatpStatusUseCaseImpl.fetchStatus(query: PatpStatusQuery): PatpTransactionStatus =
    getPatpTransactionUseCase(query.transactionId).transaction.status
