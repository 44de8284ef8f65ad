/*
 * Declares the suspending gift card summary action that takes a String, along with an exception
 * for a missing user email.
 */
package com.rallara.mobile.common.cashout.domain.usecase.giftcard

import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import com.rallara.mobile.common.cashout.domain.model.GiftCardSummary

interface GetCashoutGiftCardSummaryUseCase : SuspendAction<String, GiftCardSummary> {
    class UserEmailNotFoundException : Exception("User email not found")
}
