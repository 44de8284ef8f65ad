package com.rallara.mobile.common.promocode.data.models

import kotlinx.serialization.Serializable

/** Body of a promo code claim: the user who claims it. */
@Serializable
data class ClaimPromoCodeRequest(val claimant: String)

/**
 * The backend's wrapped answer: its HTTP status, its result code ([upsideCode], 2000 for a
 * successful claim), its errors and the payload.
 */
@Serializable
data class ApiResponse<T>(
    val httpStatusCode: Int? = null,
    val upsideCode: Int? = null,
    val errors: List<String>? = null,
    val payload: T? = null,
)

/** A promo program the claim gave the user. */
@Serializable
class ClaimedPromoCode
