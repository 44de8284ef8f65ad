package com.rallara.mobile.common.cashout.presentation.cashoutlist

/** The Koin scope of one screen's view model. */
class CashoutListScope
