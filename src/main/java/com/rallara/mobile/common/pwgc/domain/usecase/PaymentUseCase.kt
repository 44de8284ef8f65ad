package com.rallara.mobile.common.pwgc.domain.usecase

import com.rallara.mobile.common.pwgc.data.api.PwgcApi
import com.rallara.mobile.common.pwgc.domain.model.PaymentRequest
import com.rallara.mobile.common.pwgc.domain.model.PaymentResponse
import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import com.rallara.mobile.common.wallet.domain.usecase.GetSelectedPaymentMethodUseCase

/** A payment for an offer, with the payment method the user picked ([referralId], its uuid). */
data class PaymentParams(val paymentRequest: PaymentRequest, val referralId: String)

/** Buys the gift card of a payment; the answer names the receipt the payment was booked under. */
interface PaymentUseCase : SuspendAction<PaymentParams, PaymentResponse>

internal class PaymentUseCaseImpl(
    private val pwgcApi: PwgcApi,
    private val getSelectedPaymentMethodUseCase: GetSelectedPaymentMethodUseCase,
) : PaymentUseCase {
    override suspend fun invoke(param: PaymentParams): PaymentResponse {
        // The picked method, else the user's first; a user with none cannot pay.
        val paymentMethod = requireNotNull(getSelectedPaymentMethodUseCase(param.referralId)) { "No payment method" }
        return pwgcApi.postPayment(param.paymentRequest, paymentMethod.uuid)
    }
}
