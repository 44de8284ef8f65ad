/*
 * Converts API CashAmount values and stored CashAmountLocal records into the Realm form or into
 * LocalCashAmount, replacing missing parts with defaults.
 */
package com.rallara.consumer.android.data.source.user.bonus.local

import com.rallara.consumer.android.aws.ModelParser
import com.rallara.consumer.android.model.LocalCashAmount
import com.rallara.mobile_ui_client.model.CashAmount
import java.math.BigDecimal

class CashAmountLocalMapper {

    /**
     * A missing currency is stored as an empty string, while the amount is stored exactly as the
     * parser returns it.
     */
    fun toLocal(cashAmountRemote: CashAmount?): CashAmountLocal {
        // The parsed result holds the amount first and the currency second
        val cashAmount = ModelParser.parseCashAmountResponse(cashAmountRemote)
        return CashAmountLocal(
            currency = cashAmount.second ?: "",
            amount = cashAmount.first
        )
    }

    fun toLocalCashAmount(cashAmountRemote: CashAmount?): LocalCashAmount {
        val localCashAmount = LocalCashAmount()
        localCashAmount.amount = cashAmountRemote?.amount ?: BigDecimal(0)
        localCashAmount.currency = cashAmountRemote?.currency ?: ""
        return localCashAmount
    }

    fun toLocalCashAmount(cashAmountLocal: CashAmountLocal?): LocalCashAmount {
        val localCashAmount = LocalCashAmount()
        // The stored Double goes through BigDecimal(Double), so its exact binary value is kept;
        // for example, 0.1 becomes 0.1000000000000000055511151231257827…, and null becomes zero.
        localCashAmount.amount = BigDecimal(cashAmountLocal?.amount ?: 0.0)
        localCashAmount.currency = cashAmountLocal?.currency ?: ""
        return localCashAmount
    }
}
