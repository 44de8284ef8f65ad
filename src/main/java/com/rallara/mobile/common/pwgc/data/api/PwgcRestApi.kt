/*
 * Builds REST endpoint paths and hands payment posting and gift card lookup to the shared RestApi
 * helpers, which decode the reply; only the payment path also embeds the current user's uuid.
 */
package com.rallara.mobile.common.pwgc.data.api

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.base.post
import com.rallara.mobile.common.api.base.get
import com.rallara.mobile.common.exceptions.EmptyBodyException
import com.rallara.mobile.common.exceptions.HttpRequestException
import com.rallara.mobile.common.exceptions.HttpResponseException
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import com.rallara.mobile.common.pwgc.domain.model.PaymentRequest
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import com.rallara.mobile.common.pwgc.domain.model.PaymentResponse as AnalyticEvent
import com.rallara.mobile.common.pwgc.domain.model.GiftCardDetails

/**
 * Talks to the backend through RestApi, implementing PwgcApi; both operations are suspend
 * calls whose endpoint path is built from the payment method id.
 */
internal class PwgcRestApi(
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase,
) : PwgcApi {

    override suspend fun postPayment(request: PaymentRequest, paymentMethodId: String): AnalyticEvent {
        // The uuid is fetched on every call, so method id m1 for user u gives
        // user/u/payment_methods/m1/payment.
        val url = "user/${getUserUuidUseCase()}/payment_methods/$paymentMethodId/payment"

        // The generic post helper infers its result type from the return type, AnalyticEvent, the
        // local alias for PaymentResponse.
        return restApi.post(url, request)
    }

    /**
     * This annotation only declares the exceptions for Java callers and does not change Kotlin
     * call sites.
     */
    @Throws(
        EmptyBodyException::class,
        HttpRequestException::class,
        HttpResponseException::class,
        NetworkUnavailableException::class,
    )
    override suspend fun getGiftCard(paymentMethodId: String): GiftCardDetails {
        // This path carries no user uuid, so the lookup depends only on the payment method id.
        val url = "giftcard/$paymentMethodId"
        return restApi.get(url)
    }
}
