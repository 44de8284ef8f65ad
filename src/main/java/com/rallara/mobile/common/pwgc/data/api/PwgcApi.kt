package com.rallara.mobile.common.pwgc.data.api

import com.rallara.mobile.common.pwgc.domain.model.GiftCardDetails
import com.rallara.mobile.common.pwgc.domain.model.PaymentRequest
import com.rallara.mobile.common.pwgc.domain.model.PaymentResponse

/** The pay-with-gift-card service: pays with a payment method, then serves the gift card it made. */
interface PwgcApi {
    suspend fun postPayment(request: PaymentRequest, paymentMethodId: String): PaymentResponse
    suspend fun getGiftCard(paymentMethodId: String): GiftCardDetails
}
