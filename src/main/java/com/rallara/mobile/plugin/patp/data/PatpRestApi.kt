/*
 * Calls the pay-at-the-pump service for site details, pump reservation and offer status. Every
 * path is built from the current user's uuid, fetched again on each call, and the offer's uuid.
 * Responses are decoded with kotlinx.serialization into the types declared here.
 */
package com.rallara.mobile.plugin.patp.data

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.base.get
import com.rallara.mobile.common.api.base.post
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus
import com.rallara.mobile.plugin.patp.domain.model.SiteDetails
import kotlinx.serialization.Serializable

@Serializable
data class ReservePumpRequest(val pumpId: String, val paymentMethodUuid: String)

@Serializable
data class ReservePumpResponse(val transactionStatus: PatpTransactionStatus)

/** The offer's pay-at-the-pump transaction, none before a pump is reserved. */
@Serializable
data class PatpOfferStatusResponse(val transactionDetails: TransactionDetails? = null) {
    @Serializable
    data class TransactionDetails(val transactionStatus: PatpTransactionStatus)
}

/** The pay-at-the-pump service, per user and offer. */
internal class PatpRestApi(
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase,
) {
    suspend fun getSiteDetails(offerUuid: String): SiteDetails =
        restApi.get("user/${getUserUuidUseCase()}/offer/$offerUuid/site_details")

    /**
     * The pump id goes into both the path and the request body, together with the chosen payment
     * method.
     */
    suspend fun reservePump(offerUuid: String, pumpId: String, request: ReservePumpRequest): ReservePumpResponse =
        restApi.post("user/${getUserUuidUseCase()}/offer/$offerUuid/pump/$pumpId/reserve", request)

    /**
     * A response without transactionDetails decodes to null through the field's default.
     */
    suspend fun getStatus(offerUuid: String): PatpOfferStatusResponse =
        restApi.get("user/${getUserUuidUseCase()}/offer/$offerUuid/status")
}
