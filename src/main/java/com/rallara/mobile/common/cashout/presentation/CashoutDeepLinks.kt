package com.rallara.mobile.common.cashout.presentation

/** The deep link path components that open the cash-out flow's screens. */
object CashoutDeepLinks {
    val cashoutComponents = setOf("cashout", "cashout_amount")
}
