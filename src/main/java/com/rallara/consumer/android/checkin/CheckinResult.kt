/*
 * Holds a check-in outcome: optional card, offer UUID, success flag and optional error.
 */
package com.rallara.consumer.android.checkin

import com.google.common.base.Optional
import com.rallara.consumer.android.wallet.domain.model.CardModel

data class CheckinResult(
    val card: CardModel?,
    val offerUuid: String,
    val isSuccess: Boolean,
    val errorOptional: Optional<Throwable>
) {
    /**
     * Secondary constructor for error-free results, storing Optional.absent().
     */
    constructor(card: CardModel?, offerUuid: String, isSuccess: Boolean) :
        this(card, offerUuid, isSuccess, Optional.absent())
}
