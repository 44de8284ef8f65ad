/*
 * Defines the shared contract for working out a transaction's next step. It is a suspending action
 * from Param to Result, plus the error thrown for statuses it cannot handle. Two sub-interfaces
 * with no members of their own mark the flow-specific variants so each can be supplied separately.
 */
package com.rallara.mobile.common.discovery.domain.usecase.transact

import com.rallara.mobile.common.discovery.domain.model.transact.OfferTransactStatus
import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import com.rallara.mobile.common.discovery.domain.model.transact.PaymentMethod
import com.rallara.mobile.common.discovery.domain.model.transact.TransactModel
import com.rallara.mobile.common.discovery.domain.model.transact.TransactStep

interface GetTransactStepUseCase : SuspendAction<GetTransactStepUseCase.Param, GetTransactStepUseCase.Result> {
    /**
     * Extends Throwable so implementations can throw it directly; it is never carried inside
     * Result, so callers must catch it.
     */
    sealed class Error : Throwable() {
        data class UnsupportedTransactStatus(
            val transactStatus: OfferTransactStatus
        ) : Error()
    }

    data class Param(
        val transactModel: TransactModel,
        val selectedPaymentMethod: PaymentMethod?,
        val isClaimStep: Boolean,
    )

    data class Result(
        val transactStep: TransactStep,
        val selectedPaymentMethod: PaymentMethod?,
    )
}

interface GetTransactStepPwgcUseCase : GetTransactStepUseCase

interface GetTransactStepReceiptlessUseCase : GetTransactStepUseCase
