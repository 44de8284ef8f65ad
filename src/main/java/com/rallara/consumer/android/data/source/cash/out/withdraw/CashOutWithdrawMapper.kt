/*
 * Builds the bank withdrawal request, fixing type to ACH and recipient to ME and converting amount
 * and fee with usdCashAmountFrom.
 */
package com.rallara.consumer.android.data.source.cash.out.withdraw

import com.rallara.consumer.android.data.source.cash.out.remote.usdCashAmountFrom
import com.rallara.mobile_ui_client.model.CashOutRequest
import java.math.BigDecimal

class CashOutWithdrawMapper {

    fun toBankRequest(
        cashOutDestinationUuid: String,
        amount: BigDecimal,
        fee: BigDecimal,
    ): CashOutRequest {
        return CashOutRequest().apply {
            // The this qualifier is required here and for fee because the parameters share the
            // field names.
            this.cashOutDestinationUuid = cashOutDestinationUuid
            type = "ACH"
            recipient = "ME"
            amountToWithdraw = usdCashAmountFrom(amount)
            this.fee = usdCashAmountFrom(fee)
        }
    }
}
