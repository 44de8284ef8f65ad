package com.rallara.mobile.common.pwgc.domain.usecase

import com.rallara.mobile.common.util.formatting.AmountFormatter

/** The total as shown (e.g. "$20.00") and the offer's cash back rate (e.g. 0.05). */
data class CashbackRequest(val amount: String, val rewardAmount: Double)

/** The cash back a total earns, as shown: "$20.00" at 0.05 gives "$1.00". */
fun interface GetCashbackForAmountUseCase {
    operator fun invoke(param: CashbackRequest): String
}

internal class GetCashbackForAmountUseCaseImpl : GetCashbackForAmountUseCase {
    override fun invoke(param: CashbackRequest): String =
        "$" + AmountFormatter.format((param.amount.replace("$", "").toDoubleOrNull() ?: 0.0) * param.rewardAmount)
}
