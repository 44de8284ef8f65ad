package com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components.bottomsheets

/** The bank account limit was reached: [amount] is the most accounts a user may link. */
data class AchErrorDialog(val amount: Long)
