package com.rallara.mobile.common.cashout.domain.usecase.giftcard

import com.rallara.mobile.common.cashout.domain.model.GiftCardCashout
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** The gift card the balance can be cashed out to, by its id. */
interface GetCashoutGiftCardUseCase : SuspendAction<String, GiftCardCashout.GiftCardCashoutDetails>

class GiftCardNotFoundException : Exception("Gift card not found")
