/*
 * Picks the next transaction step for the flow that carries a payment method. Completed and
 * unclaimed transactions are turned away with an error. A claim step returns a claimed step built
 * from the model's claim status. Otherwise the caller's chosen payment method is used, or one is
 * fetched through the payment-methods use case, and its flags decide between a claimable,
 * not-claimable or empty step. The result returns that payment method alongside the step.
 */
package com.rallara.mobile.common.discovery.domain.usecase.transact

import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import com.rallara.mobile.common.discovery.domain.model.transact.OfferTransactStatus
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCase
import com.rallara.mobile.common.discovery.domain.model.transact.PaymentMethod
import com.rallara.mobile.common.discovery.domain.model.transact.TransactStep

internal class GetTransactStepPwgcUseCaseImpl(
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase
) : GetTransactStepPwgcUseCase {
    override suspend fun invoke(param: GetTransactStepUseCase.Param): GetTransactStepUseCase.Result {
        val transactModel = param.transactModel

        // The status check runs before the claim branch, so even a claim step fails for a
        // completed or unclaimed transaction.
        when (transactModel.status) {
            OfferTransactStatus.Completed, OfferTransactStatus.Unclaimed ->
                throw GetTransactStepUseCase.Error.UnsupportedTransactStatus(transactModel.status)

            else -> {}
        }

        return if (param.isClaimStep) {
            // The claim branch never fetches payment methods and returns no payment method in the
            // result.
            GetTransactStepUseCase.Result(TransactStep.ClaimedStep(transactModel.claimStatus), null)
        } else {
            // A selection from the caller wins; the fetch runs only when it is null, and it yields
            // Found or null, never Empty.
            val paymentMethod = param.selectedPaymentMethod ?: fetchPaymentMethod()

            val step = when (paymentMethod) {
                null -> TransactStep.NoStep

                is PaymentMethod.Found -> when {
                    // Fallback is tested before preferred, so a method flagged as both gives
                    // NotClaimableStep.
                    paymentMethod.paymentMethod.isFallback -> TransactStep.NotClaimableStep

                    paymentMethod.paymentMethod.isPreferred -> TransactStep.ClaimableStep(
                        paymentMethod = paymentMethod.paymentMethod,
                        isPwgc = transactModel.flow?.type == TransactFlow.Type.PWGC
                    )

                    else -> TransactStep.NoStep
                }

                else -> TransactStep.NoStep
            }

            GetTransactStepUseCase.Result(step, paymentMethod)
        }

    }

    // Takes the preferred payment method, else the fallback one.
    private suspend fun fetchPaymentMethod(): PaymentMethod? =
        getPaymentMethodsUseCase.invoke(Unit)
            .run {
                firstOrNull { it.isPreferred } ?: firstOrNull { it.isFallback }
            }
            ?.let { PaymentMethod.Found(it) }
}
