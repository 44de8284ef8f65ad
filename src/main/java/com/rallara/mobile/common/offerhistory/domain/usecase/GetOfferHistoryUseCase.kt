/*
 * Fetches the user's offer history by handing the call straight to the API, with no input and no
 * mapping or error handling of its own.
 */
package com.rallara.mobile.common.offerhistory.domain.usecase

import com.rallara.mobile.common.offerhistory.data.api.OfferHistoryApi
import com.rallara.mobile.common.offerhistory.data.model.OfferHistoryResponse
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

class GetOfferHistoryUseCase(private val api: OfferHistoryApi) : SuspendAction<Unit, OfferHistoryResponse> {
    override suspend fun invoke(param: Unit) = api.getOfferHistory()
}
