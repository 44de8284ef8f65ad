package com.rallara.mobile.common.cashout.presentation.amount

/** The Koin scope of one screen's view model. */
class CashoutAmountScope
