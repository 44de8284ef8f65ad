package com.rallara.mobile.common.claimed.offers.domain.usecases

import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOffer
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Gives the user's claimed offers, each category under its own header. */
interface ClaimedOffersUseCase : SuspendAction<Unit, List<ClaimedOffer>>
