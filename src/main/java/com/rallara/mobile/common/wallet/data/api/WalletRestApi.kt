/*
 * Implements the payment-method repository over REST. Each call first asks GetUserUuidUseCase for
 * the signed-in uuid and builds its path under user/{uuid}; with GetUserUuidUseCaseImpl, a call
 * fails before any request when no uuid is saved. Responses decode through the RestApi helpers
 * into PaymentMethod, PaymentMethodIntent or the PaymentMethodsResponse wrapper declared here.
 */
package com.rallara.mobile.common.wallet.data.api

import com.rallara.mobile.common.api.base.HttpResponseData
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.base.get
import com.rallara.mobile.common.api.base.post
import com.rallara.mobile.common.api.base.put
import com.rallara.mobile.common.api.base.send
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import com.rallara.mobile.common.wallet.domain.model.PaymentMethod
import com.rallara.mobile.common.wallet.domain.repository.PaymentMethodRepository
import com.rallara.mobile.common.wallet.domain.usecase.AddFleetCardParams
import com.rallara.mobile.common.wallet.domain.usecase.PaymentMethodIntent
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The wallet service: the signed-in user's saved payment methods. */
class WalletRestApi(
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase,
) : PaymentMethodRepository {

    /**
     * The list arrives wrapped under payment_methods; when that key is absent, the wrapper's
     * default gives an empty list.
     */
    override suspend fun getPaymentMethods(): List<PaymentMethod> =
        restApi.get<PaymentMethodsResponse>("user/${getUserUuidUseCase()}/payment_methods").paymentMethods

    override suspend fun deletePaymentMethod(paymentMethodUuid: String) {
        // Delete goes through the generic send with an empty builder and a null body, so no
        // payload is sent. The raw response is then passed to getOrThrow with Unit as its body
        // type.
        val response = restApi.send(HttpMethod.Delete, "user/${getUserUuidUseCase()}/payment_methods/$paymentMethodUuid", {}, null) {}
        restApi.getOrThrow(HttpResponseData<Unit>(response, typeInfo<Unit>()))
    }

    /**
     * The two fields are sent as typed, as card_number and expiry_date.
     * IsFleetCardValidUseCaseImpl accepts six digits for the first and four digits for the second.
     */
    override suspend fun addFleetCard(params: AddFleetCardParams): PaymentMethod =
        restApi.post<AddFleetCardRequest, PaymentMethod>(
            "user/${getUserUuidUseCase()}/fleetcards",
            AddFleetCardRequest(params.cardNumber, params.expiryDate),
        )

    /**
     * POST with no body on the collection path asks for a setup intent for a new card.
     */
    override suspend fun getAddPaymentMethodIntent(): PaymentMethodIntent =
        restApi.post<Unit, PaymentMethodIntent>("user/${getUserUuidUseCase()}/payment_methods", null)

    /**
     * PUT on one method's path, with an empty map as its body, asks for a setup intent to re-enter
     * that card.
     */
    override suspend fun getReenterPaymentMethodIntent(paymentMethodUuid: String): PaymentMethodIntent =
        restApi.put<Map<String, String>, PaymentMethodIntent>("user/${getUserUuidUseCase()}/payment_methods/$paymentMethodUuid", emptyMap())
}

/**
 * Wrapper for the list response's top-level payment_methods key.
 */
@Serializable
data class PaymentMethodsResponse(@SerialName("payment_methods") val paymentMethods: List<PaymentMethod> = emptyList())

@Serializable
data class AddFleetCardRequest(
    @SerialName("card_number") val cardNumber: String,
    @SerialName("expiry_date") val expiryDate: String,
)
