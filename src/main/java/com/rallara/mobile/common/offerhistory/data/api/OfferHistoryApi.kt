package com.rallara.mobile.common.offerhistory.data.api

import com.rallara.mobile.common.offerhistory.data.model.OfferHistoryResponse

/** The user's activity: monthly earnings and the offers they used. */
interface OfferHistoryApi {
    suspend fun getOfferHistory(): OfferHistoryResponse
}
