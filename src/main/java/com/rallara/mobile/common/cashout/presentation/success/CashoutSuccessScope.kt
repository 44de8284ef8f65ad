package com.rallara.mobile.common.cashout.presentation.success

/** The Koin scope of one screen's view model. */
class CashoutSuccessScope
