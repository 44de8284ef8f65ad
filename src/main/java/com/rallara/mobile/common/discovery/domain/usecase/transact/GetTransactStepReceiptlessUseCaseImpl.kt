/*
 * Picks the next transaction step for the receiptless flow from the transaction status alone and
 * never reads the claim-step flag. A created transaction goes to the claim step. A claimed one
 * goes to a step chosen by which payment method is known, and one with no offers left goes to the
 * completed step. Completed and unclaimed transactions raise UnsupportedTransactStatus. For a
 * claimed transaction the payment method comes from the caller or, failing that, from the first
 * entry returned by the payment-methods use case.
 */
package com.rallara.mobile.common.discovery.domain.usecase.transact

import com.rallara.mobile.common.discovery.domain.model.transact.OfferTransactStatus
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCase
import com.rallara.mobile.common.discovery.domain.model.transact.PaymentMethod
import com.rallara.mobile.common.discovery.domain.model.transact.TransactStep

internal class GetTransactStepReceiptlessUseCaseImpl(
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase
) : GetTransactStepReceiptlessUseCase {
    override suspend fun invoke(param: GetTransactStepUseCase.Param): GetTransactStepUseCase.Result {
        val transactModel = param.transactModel
        val paymentMethod = param.selectedPaymentMethod

        return when (transactModel.status) {
            // The caller's selection is passed through untouched, and nothing is fetched here.
            OfferTransactStatus.Created -> GetTransactStepUseCase.Result(
                TransactStep.ClaimStep(transactModel.claimStatus),
                paymentMethod
            )

            OfferTransactStatus.Claimed -> {
                // The fetch yields Found for the first method, or null when the list is empty, so
                // ReceiptStep only follows an Empty passed in by the caller.
                val pm = paymentMethod ?: fetchPaymentMethod()

                val transactionStep = when (pm) {
                    is PaymentMethod.Empty -> TransactStep.ReceiptStep(
                        transactModel.offerId,
                        transactModel.amount,
                        transactModel.discounts
                    )

                    is PaymentMethod.Found -> TransactStep.PaymentMethodStep(
                        transactModel.offerId,
                        transactModel.amount,
                        pm.paymentMethod,
                    )

                    // No selection and no stored methods ends in ReceiptlessStep, which carries
                    // the same offer, amount and discounts as ReceiptStep.
                    null -> TransactStep.ReceiptlessStep(
                        transactModel.offerId,
                        transactModel.amount,
                        transactModel.discounts
                    )
                }

                GetTransactStepUseCase.Result(transactionStep, pm)
            }

            OfferTransactStatus.Completed, OfferTransactStatus.Unclaimed ->
                throw GetTransactStepUseCase.Error.UnsupportedTransactStatus(transactModel.status)

            // The payment method is dropped here, even if the caller supplied one.
            OfferTransactStatus.NoOffersLeft -> GetTransactStepUseCase.Result(
                TransactStep.CompletedStep,
                null
            )
        }
    }

    /**
     * Takes the first method in list order without looking at the preferred or fallback flags that
     * the payment-method flow checks.
     */
    private suspend fun fetchPaymentMethod(): PaymentMethod? =
        getPaymentMethodsUseCase.invoke(Unit)
            .firstOrNull()
            ?.let { PaymentMethod.Found(it) }
}
