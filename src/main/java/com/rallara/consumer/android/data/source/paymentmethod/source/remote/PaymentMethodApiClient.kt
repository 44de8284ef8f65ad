/*
 * Wraps the mobile UI client's per-user payment method endpoints. Each method fetches the client
 * from apiSupplier on every call and returns the generated response model unmapped. All methods
 * except delete fill the user ID argument from userUuidSupplier at call time, so results follow
 * whichever user is current.
 */
package com.rallara.consumer.android.data.source.paymentmethod.source.remote

import com.rallara.consumer.android.utils.ValueSupplier
import com.rallara.mobile_ui_client.model.AnonymousFleetCard
import com.rallara.mobile_ui_client.model.Empty
import com.rallara.mobile_ui_client.model.PaymentMethod
import com.rallara.mobile_ui_client.model.PaymentMethodIntent
import com.rallara.mobile_ui_client.model.PaymentMethodsResponse
import com.rallara.mobile_ui_client.model.PaymentRequest
import com.rallara.mobile_ui_client.model.PaymentResponse
import com.rallara.consumer.android.aws.MobileUIClientSupplier

/**
 * Payment method API client.
 * @property userUuidSupplier a source to get the current User UUID.
 */
class PaymentMethodApiClient(
    private val apiSupplier: MobileUIClientSupplier,
    private val userUuidSupplier: ValueSupplier<String>
) {

    fun userUserIdPaymentMethodsPost(): PaymentMethodIntent =
        apiSupplier.get().userUserIdPaymentMethodsPost(userUuidSupplier.get())

    /**
     * The generated endpoint takes the payment method ID before the user ID.
     */
    fun userUserIdPaymentMethodsPut(paymentMethodUuid: String): PaymentMethodIntent =
        apiSupplier.get().userUserIdPaymentMethodsPaymentMethodIdPut(
            paymentMethodUuid,
            userUuidSupplier.get()
        )

    fun userUserIdPaymentMethodsGet(): PaymentMethodsResponse =
        apiSupplier.get().userUserIdPaymentMethodsGet(userUuidSupplier.get())

    /**
     * Registers a fleet card for the current user by sending only its first six and last four
     * digits, wrapped in an AnonymousFleetCard.
     */
    fun userUserIdFleetcardsPost(firstSix: String, lastFour: String): PaymentMethod {
        val anonymousFleetCard = AnonymousFleetCard().apply {
            this.firstSix = firstSix
            this.lastFour = lastFour
        }
        return apiSupplier.get().userUserIdFleetcardsPost(
            userUuidSupplier.get(),
            anonymousFleetCard
        )
    }

    /**
     * Unlike the other methods, this one takes the user UUID from the caller instead of reading
     * the supplier.
     */
    fun userUserIdPaymentMethodsPaymentMethodIdDelete(
        paymentMethodUuid: String,
        userUuid: String
    ): Empty = apiSupplier.get().userUserIdPaymentMethodsPaymentMethodIdDelete(
        paymentMethodUuid,
        userUuid
    )

    /**
     * Posts the caller-built PaymentRequest against the given payment method for the current user.
     */
    fun postUserPaymentRequest(paymentMethodUuid: String, paymentRequest: PaymentRequest): PaymentResponse =
        apiSupplier.get().userUserIdPaymentMethodsPaymentMethodIdPaymentPost(
            paymentMethodUuid,
            userUuidSupplier.get(),
            paymentRequest
        )
}
