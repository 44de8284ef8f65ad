/*
 * Bundles an offer-details model with an optional pump-details value and an optional pump-polling
 * value, both null unless a caller supplies them.
 */
package com.rallara.consumer.android.discover.presentation.model

import com.rallara.consumer.android.discover.domain.model.OfferDetailsModel
import com.rallara.consumer.android.patp.domain.model.PatpPumpDetails
import com.rallara.consumer.android.patp.domain.model.PumpPolling

data class DiscoverOfferDetailsLoadUIModel(
    val offerDetailsModel: OfferDetailsModel,
    val pumpOptions: PatpPumpDetails? = null,
    val patpPolling: PumpPolling? = null
)
