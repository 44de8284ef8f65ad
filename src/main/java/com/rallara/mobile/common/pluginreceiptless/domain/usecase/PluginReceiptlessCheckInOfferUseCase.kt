package com.rallara.mobile.common.pluginreceiptless.domain.usecase

import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Checks the user in at a receiptless offer, where they are now. */
interface PluginReceiptlessCheckInOfferUseCase : SuspendAction<PluginReceiptlessCheckInOfferUseCase.Receipt, Unit> {
    data class Receipt(val receiptId: String, val offerId: String, val userId: String?)
}
