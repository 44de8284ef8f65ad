package com.rallara.mobile.common.promocode.data.api

import com.rallara.mobile.common.promocode.data.models.ApiResponse
import com.rallara.mobile.common.promocode.data.models.ClaimedPromoCode

/** The backend's promo code calls. */
interface PromoCodeApi {
    /** Claims [activationCode] for the signed-in user. */
    suspend fun promoCodeClaimPost(activationCode: String): ApiResponse<List<ClaimedPromoCode>>
}
