package com.rallara.mobile.common.cashout.domain.usecase.giftcard

import dj0.SuspendAction
import xy.GiftCardSummary

interface GetCashoutGiftCardSummaryUseCase : SuspendAction<String, GiftCardSummary> {
    /**
     * Carries only a fixed message, with no cause or email detail attached.
     */
    class UserEmailNotFoundException : Exception("User email not found")
}
