package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Pay with a gift card bought in the app (plain or with an authorization hold). */
@Serializable
data class GiftCardTransactFlow(
    override val type: TransactFlow.Type,
    @SerialName("max_purchase_amount")
    val maxPurchaseAmount: MonetaryAmount? = null,
    @SerialName("min_purchase_amount")
    val minPurchaseAmount: MonetaryAmount? = null,
    @SerialName("show_explainers")
    val explainerCodes: List<String>? = null,
) : TransactFlow()

/** Pay at the pump, with an authorization hold on the card. */
@Serializable
data class PumpTransactFlow(
    override val type: TransactFlow.Type = TransactFlow.Type.AUTH_HOLD_PATP,
    @SerialName("auth_hold_amount")
    val authHoldAmount: MonetaryAmount? = null,
    @SerialName("show_explainers")
    val explainerCodes: List<String>? = null,
    @SerialName("reserve_pump_max_distance_meters")
    val reservePumpMaxDistanceMeters: Double? = null,
) : TransactFlow()

/** Earn by uploading a receipt (RECEIPT) or by a linked card with no receipt (RECEIPTLESS). */
@Serializable
data class ReceiptTransactFlow(
    override val type: TransactFlow.Type,
) : TransactFlow()
