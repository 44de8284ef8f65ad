package com.rallara.mobile.common.discovery.domain.usecase

import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import kotlinx.datetime.Instant

/** Suspends until the offer's expiry; true once it has passed, false when the offer has none. */
interface OfferExpiryUseCase : SuspendAction<Instant?, Boolean>
